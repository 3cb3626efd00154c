package unnamed;

/** One int value (DefaultInstances builds the shared one with 0). */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
