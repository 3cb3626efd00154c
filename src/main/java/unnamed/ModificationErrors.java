package unnamed;

import java.util.ConcurrentModificationException;

public final class ModificationErrors {
    /** The table changed under a reader. */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
