package unnamed;

/** The owner of a node tree, as far as the focus code needs it: its focus owner. */
public class FocusOwnerHolder {
    public FocusController focusOwner;
}
