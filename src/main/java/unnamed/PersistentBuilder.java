package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition-local map: the real one the composer hands out, or a snapshot built by
 * MutablePersistentMap. Lookups go to the real map.
 */
public final class PersistentBuilder extends PersistentMapSnapshot implements CompositionLocalMap, LocalsMap, LocalMap, ComposeNode, LocalValues {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public PersistentBuilder(androidx.compose.runtime.CompositionLocalMap real) {
        super(null, 0);
        this.real = real;
    }

    public PersistentBuilder(HamtNode root, int size) {
        super(root, size);
        this.real = null;
    }

    @Override
    public <T> T get(androidx.compose.runtime.CompositionLocal<T> key) {
        return real.get(key);
    }
}
