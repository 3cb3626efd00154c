package unnamed;

/** One int value (DefaultInstances builds the shared one with 0). */
public final class ht0 {
    public final int value;

    public ht0(int value) {
        this.value = value;
    }
}
