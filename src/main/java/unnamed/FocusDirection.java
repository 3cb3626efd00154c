package unnamed;

/** A focus move: a its direction (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down). */
public final class FocusDirection {
    public final byte value;

    public FocusDirection(byte a) {
        this.value = a;
    }
}
