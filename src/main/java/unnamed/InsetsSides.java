package unnamed;

/** Which sides of the insets are kept. */
public final class InsetsSides {
}
