package unnamed;

/** Compose's read-only State under the app's name. */
public interface ValueState extends androidx.compose.runtime.State {
}
