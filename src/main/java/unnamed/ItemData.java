package unnamed;

/** A list item as its bar content reads it: the colour of the bar. */
public final class ItemData {
    public final long color;

    public ItemData(long color) {
        this.color = color;
    }
}
