/*
 * Holds every argument of one TopBarActions call and replays that call with the new composer each
 * time Compose restarts the group.
 */
package unnamed;

/** Restarts TopBarLayouts.TopBarActions. */
public final class TopBarActionsRestart implements BinaryAction {
    public final Modifier modifier;
    public final TitleArrangement actionIcons;
    public final long navigationColor;
    public final long titleColor;
    public final long subtitleColor;
    public final long actionsColor;
    public final ScopedSlot title;
    public final TopBarTextStyle titleStyle;
    public final TopBarTextStyle actionStyle;
    public final Action onAction;
    public final ScopedSlot navigationIcon;
    public final ScopedSlot actions;
    public final float elevation;
    /**
     * The flags of the original call, reused on every restart.
     */
    public final int changed;

    /**
     * Stores all fourteen arguments as given, with no checks.
     */
    public TopBarActionsRestart(Modifier modifier, TitleArrangement actionIcons, long navigationColor, long titleColor, long subtitleColor, long actionsColor, ScopedSlot title,
            TopBarTextStyle titleStyle, TopBarTextStyle actionStyle, Action onAction, ScopedSlot navigationIcon, ScopedSlot actions, float elevation, int changed) {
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
        // The stored flags get their lowest bit set and then pass through updateChangedFlags; the
        // composer's changed argument is not used. The composer object is cast to this package's
        // Composer, so it must be one.
        TopBarLayouts.TopBarActions(modifier, actionIcons, navigationColor, titleColor, subtitleColor, actionsColor, title, titleStyle,
                actionStyle, onAction, navigationIcon, actions, elevation, (Composer) composer, Composition_jvmKt.updateChangedFlags(this.changed | 1));
        // Returns UnitObject.INSTANCE, not kotlin.Unit.
        return UnitObject.INSTANCE;
    }
}
