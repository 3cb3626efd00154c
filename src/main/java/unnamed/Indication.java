package unnamed;

/** Compose's Indication under the app's name. */
public interface Indication extends androidx.compose.foundation.Indication {
}
