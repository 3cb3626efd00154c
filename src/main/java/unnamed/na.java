package unnamed;

/** Restarts TopBarLayouts.TopBar. */
public final class na implements ComposeFunction {
    public final yr0 modifier;
    public final ro navigationIcon;
    public final os1 titleStyle;
    public final os1 actionStyle;
    public final ro title;
    public final ro actions;
    public final float elevation;
    public final om0 colors;
    public final st1 shape;
    public final int changed;
    public final int changed1;

    public na(yr0 modifier, ro navigationIcon, os1 titleStyle, os1 actionStyle, ro title, ro actions, float elevation, om0 colors, st1 shape, int changed, int changed1) {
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
        TopBarLayouts.TopBar(modifier, navigationIcon, titleStyle, actionStyle, title, actions, elevation, colors, shape, (n80) composer,
                mp.W(this.changed | 1), mp.W(changed1));
        return cw1.a;
    }
}
