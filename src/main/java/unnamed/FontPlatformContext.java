package unnamed;

/** The platform's font setting: the weight added to every request (0 for none). */
public final class FontPlatformContext {
    public final int fontWeightAdjustment;

    public FontPlatformContext(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
