package unnamed;

/** Compose's InteractionSource under the first commit's name. */
public interface InteractionSource extends androidx.compose.foundation.interaction.InteractionSource {
}
