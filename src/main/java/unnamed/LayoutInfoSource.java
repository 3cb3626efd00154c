package unnamed;

/** A source of a layout value that may be pinned. */
public interface LayoutInfoSource {
    boolean isPinned();

    LayoutValue getValue();
}
