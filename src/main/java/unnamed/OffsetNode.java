package unnamed;

/** Offsets its child by offsetX and offsetY (dp), mirrored in right-to-left when rtlAware. */
public final class OffsetNode {
    public float offsetX;
    public float offsetY;
    public boolean rtlAware;
}
