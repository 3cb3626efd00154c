package unnamed;

/** A layout direction. */
public enum fi0 implements LayoutDirection {
    Ltr, Rtl
}
