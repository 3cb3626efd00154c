package unnamed;

/** Restarts TopBarLayouts.TopBarWithDefaults. */
public final class ma implements ComposeFunction {
    public final ro navigationIcon;
    public final yr0 modifier;
    public final ro title;
    public final ro actions;
    public final float elevation;
    public final om0 colors;
    public final st1 shape;
    public final int changed;

    public ma(ro navigationIcon, yr0 modifier, ro title, ro actions, float elevation, om0 colors, st1 shape, int changed) {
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
        TopBarLayouts.TopBarWithDefaults(navigationIcon, modifier, title, actions, elevation, colors, shape, (n80) composer, mp.W(this.changed | 1));
        return cw1.a;
    }
}
