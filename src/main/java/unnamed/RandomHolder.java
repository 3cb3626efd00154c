/*
 * Holds one shared RandomSource, which gives each thread its own Random.
 */
package unnamed;

public final class RandomHolder {
    public static final RandomSource INSTANCE = new RandomSource();
}
