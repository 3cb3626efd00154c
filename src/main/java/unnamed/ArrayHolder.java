package unnamed;

/** An array kept behind one reference, so it can grow. */
public final class ArrayHolder {
    public Object values;
}
