package unnamed;

/** A padding seen as insets. */
public final class PaddingSpecInsets extends InsetsValue {
    public final PaddingSpec padding;

    public PaddingSpecInsets(PaddingSpec padding) {
        this.padding = padding;
    }
}
