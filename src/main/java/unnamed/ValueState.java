package unnamed;

/** Compose's read-only State under the first commit's name. */
public interface ValueState extends androidx.compose.runtime.State {
}
