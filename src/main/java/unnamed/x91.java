package unnamed;

/** The direction a character is laid out in. */
public enum x91 {
    Ltr, Rtl
}
