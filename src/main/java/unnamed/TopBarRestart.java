/*
 * Keeps the arguments of one TopBar call and, on each restart, calls TopBar again with them and
 * the new composer.
 */
package unnamed;

/** Restarts TopBarLayouts.TopBar. */
public final class TopBarRestart implements BinaryAction {
    public final Modifier modifier;
    public final ScopedSlot navigationIcon;
    public final TopBarTextStyle titleStyle;
    public final TopBarTextStyle actionStyle;
    public final ScopedSlot title;
    public final ScopedSlot actions;
    public final float elevation;
    /**
     * Typed SideLimitedInsets, the same type TopBarArgs holds as insets, although this field is
     * named colors.
     */
    public final SideLimitedInsets colors;
    /**
     * Typed TopBarColors although this field is named shape.
     */
    public final TopBarColors shape;
    public final int changed;
    public final int changed1;

    public TopBarRestart(Modifier modifier, ScopedSlot navigationIcon, TopBarTextStyle titleStyle, TopBarTextStyle actionStyle, ScopedSlot title, ScopedSlot actions, float elevation, SideLimitedInsets colors, TopBarColors shape, int changed, int changed1) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.titleStyle = titleStyle;
        this.actionStyle = actionStyle;
        this.title = title;
        this.actions = actions;
        this.elevation = elevation;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both flag words pass through updateChangedFlags, but only the first gets its lowest bit
        // set; the composer's changed argument is ignored.
        TopBarLayouts.TopBar(modifier, navigationIcon, titleStyle, actionStyle, title, actions, elevation, colors, shape, (Composer) composer,
                Composition_jvmKt.updateChangedFlags(this.changed | 1), Composition_jvmKt.updateChangedFlags(changed1));
        return UnitObject.INSTANCE;
    }
}
