package unnamed;

/** Compose's InteractionSource under the app's name. */
public interface InteractionSource extends androidx.compose.foundation.interaction.InteractionSource {
}
