package unnamed;

/** An annotation over start until end of a text; tag names its kind. */
public final class RangedItem {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public RangedItem(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
