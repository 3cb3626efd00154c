package unnamed;

/** The layout direction under its long name; LayoutDirectionKind is the enum that implements it. */
public interface LayoutDirection {
    LayoutDirectionKind Ltr = LayoutDirectionKind.Ltr;
    LayoutDirectionKind Rtl = LayoutDirectionKind.Rtl;
}
