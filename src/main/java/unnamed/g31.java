package unnamed;

/** The composition-local map under one of its names (PersistentBuilder). */
public interface g31 extends androidx.compose.runtime.CompositionLocalMap {
}
