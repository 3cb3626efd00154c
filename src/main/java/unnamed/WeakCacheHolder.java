/*
 * Abstract class with a static zero constant and a static initializer that creates a WeakHashMap
 * of capacity 0.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {

    public static final int INITIAL_CAPACITY;

    static {
        INITIAL_CAPACITY = 0;
        new WeakHashMap<>(0);
    }
}
