package unnamed;

/** The scope a saver's save lambda runs in. */
public interface Scope extends androidx.compose.runtime.saveable.SaverScope {
}
