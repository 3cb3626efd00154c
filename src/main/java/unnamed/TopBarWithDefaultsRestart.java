/*
 * Replays a TopBarWithDefaults call with its saved arguments when Compose restarts it.
 */
package unnamed;

/** Restarts TopBarLayouts.TopBarWithDefaults. */
public final class TopBarWithDefaultsRestart implements BinaryAction {
    public final ScopedSlot navigationIcon;
    public final Modifier modifier;
    public final ScopedSlot title;
    public final ScopedSlot actions;
    public final float elevation;
    /**
     * As in TopBarRestart, colors holds SideLimitedInsets and shape holds TopBarColors.
     */
    public final SideLimitedInsets colors;
    public final TopBarColors shape;
    public final int changed;

    public TopBarWithDefaultsRestart(ScopedSlot navigationIcon, Modifier modifier, ScopedSlot title, ScopedSlot actions, float elevation, SideLimitedInsets colors, TopBarColors shape, int changed) {
        this.navigationIcon = navigationIcon;
        this.modifier = modifier;
        this.title = title;
        this.actions = actions;
        this.elevation = elevation;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags get their lowest bit set, then pass through updateChangedFlags. navigationIcon
        // comes before modifier here, unlike TopBarRestart's order.
        TopBarLayouts.TopBarWithDefaults(navigationIcon, modifier, title, actions, elevation, colors, shape, (Composer) composer, Composition_jvmKt.updateChangedFlags(this.changed | 1));
        return UnitObject.INSTANCE;
    }
}
