package unnamed;

/** The item ItemDefaults hands out. */
public final class DefaultItem {
    public DefaultItem(int kind) {
    }

    public DefaultItem() {
    }
}
