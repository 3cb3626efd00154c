package unnamed;

/** Kind 13: quotes a device name in a joined list. */
public final class ItemTransform implements Lambda2 {
    public final byte kind;

    public ItemTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        return Quoting.quote((String) name);
    }
}
