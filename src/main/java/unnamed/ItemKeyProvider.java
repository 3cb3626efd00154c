package unnamed;

/** The key of a lazy list item; kind 1: the item itself (an entry name). */
public final class ItemKeyProvider implements Lambda2 {
    public final byte kind;

    public ItemKeyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return item;
    }
}
