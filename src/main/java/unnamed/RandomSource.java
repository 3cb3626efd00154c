/*
 * A thread's first get() makes its Random; later gets reuse it.
 */
package unnamed;

import java.util.Random;

/** A Random per thread. */
public final class RandomSource extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
