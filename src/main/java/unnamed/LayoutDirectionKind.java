package unnamed;

/** A layout direction. */
public enum LayoutDirectionKind implements LayoutDirection {
    Ltr, Rtl
}
