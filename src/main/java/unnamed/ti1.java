package unnamed;

/** A top bar's arguments, as TopBar hands them to the bar the local supplies. */
public final class ti1 {
    public final yr0 modifier;
    public final ro navigationIcon;
    public final os1 titleStyle;
    public final os1 actionStyle;
    public final ro title;
    public final ro actions;
    public final float height;
    public final om0 insets;
    public final st1 colors;

    public ti1(yr0 modifier, ro navigationIcon, os1 titleStyle, os1 actionStyle, ro title, ro actions, float height, om0 insets, st1 colors) {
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
