package unnamed;

/** The progress indicator LayoutRequest replays. */
public final class IndicatorContent {
    private IndicatorContent() {
    }

    /**
     * The project's progress indicator (Divider.render's spinner) in the modifier; its colour,
     * stroke and track are the theme's.
     */
    public static void draw(ProgressState state, boolean enabled, ProgressStyle style, boolean checked, long timeMillis, float scale,
            UiModifier modifier, Composer composer, int changed) {
        Divider.render(modifier, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 14);
    }
}
