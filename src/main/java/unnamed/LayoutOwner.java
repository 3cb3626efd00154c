package unnamed;

/** What a layout node is given as its layout owner from its composition locals. */
public interface LayoutOwner {
}
