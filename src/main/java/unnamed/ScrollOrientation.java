package unnamed;

/** The orientation a drag is locked to. */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}
