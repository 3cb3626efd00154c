/*
 * Carries the nine values of one top bar call as a single immutable value, which a TopBarRenderer
 * reads from.
 */
package unnamed;

/** A top bar's arguments, as TopBar hands them to the bar the local supplies. */
public final class TopBarArgs {
    public final Modifier modifier;
    public final ScopedSlot navigationIcon;
    public final TopBarTextStyle titleStyle;
    public final TopBarTextStyle actionStyle;
    public final ScopedSlot title;
    public final ScopedSlot actions;
    public final float height;
    public final SideLimitedInsets insets;
    public final TopBarColors colors;

    /**
     * The default renderer uses only title, modifier, navigationIcon, actions and height;
     * titleStyle, actionStyle, insets and colors reach it but are not passed on.
     */
    public TopBarArgs(Modifier modifier, ScopedSlot navigationIcon, TopBarTextStyle titleStyle, TopBarTextStyle actionStyle, ScopedSlot title, ScopedSlot actions, float height, SideLimitedInsets insets, TopBarColors colors) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.titleStyle = titleStyle;
        this.actionStyle = actionStyle;
        this.title = title;
        this.actions = actions;
        this.height = height;
        this.insets = insets;
        this.colors = colors;
    }
}
