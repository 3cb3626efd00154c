package unnamed;

/** The composition-local map under one of its names (PersistentBuilder). */
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
