package unnamed;

/** The value a LayoutInfoSource gives. */
public interface LayoutValue {
}
