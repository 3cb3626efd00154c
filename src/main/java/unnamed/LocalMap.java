package unnamed;

/** The composition-local map under one of its names (PersistentBuilder). */
public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
