package unnamed;

/** A spring animation spec built from a defaults mask and a visibility threshold; nothing reads it back. */
public final class SpringSpec {
    public SpringSpec(int defaultsMask, Object visibilityThreshold) {
    }
}
