package unnamed;

/** Compose's Indication under the first commit's name. */
public interface Indication extends androidx.compose.foundation.Indication {
}
