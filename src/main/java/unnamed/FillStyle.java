package unnamed;

/** The fill draw style. */
public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
