package unnamed;

/** The layout direction under its long name; fi0 is the enum that implements it. */
public interface LayoutDirection {
    fi0 Ltr = fi0.Ltr;
    fi0 Rtl = fi0.Rtl;
}
