package unnamed;

import java.util.ConcurrentModificationException;

public final class fj1 {
    /** The table changed under a reader. */
    public static void e() {
        throw new ConcurrentModificationException();
    }
}
