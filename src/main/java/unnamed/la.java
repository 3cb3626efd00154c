package unnamed;

/** Restarts TopBarLayouts.TopBarActions. */
public final class la implements ComposeFunction {
    public final yr0 modifier;
    public final d40 actionIcons;
    public final long navigationColor;
    public final long titleColor;
    public final long subtitleColor;
    public final long actionsColor;
    public final ro title;
    public final os1 titleStyle;
    public final os1 actionStyle;
    public final g70 onAction;
    public final ro navigationIcon;
    public final ro actions;
    public final float elevation;
    public final int changed;

    public la(yr0 modifier, d40 actionIcons, long navigationColor, long titleColor, long subtitleColor, long actionsColor, ro title,
            os1 titleStyle, os1 actionStyle, g70 onAction, ro navigationIcon, ro actions, float elevation, int changed) {
        this.modifier = modifier;
        this.actionIcons = actionIcons;
        this.navigationColor = navigationColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.actionsColor = actionsColor;
        this.title = title;
        this.titleStyle = titleStyle;
        this.actionStyle = actionStyle;
        this.onAction = onAction;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TopBarLayouts.TopBarActions(modifier, actionIcons, navigationColor, titleColor, subtitleColor, actionsColor, title, titleStyle,
                actionStyle, onAction, navigationIcon, actions, elevation, (n80) composer, mp.W(this.changed | 1));
        return cw1.a;
    }
}
