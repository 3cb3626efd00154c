/*
 * Constants for the paddings, border width, corner radius, text sizes, weight, letter spacing and
 * icon used as layout defaults.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final byte priority = 5;
    public static final float smallPadding = 12.0f;
    public static final float mediumPadding = 8.0f;
    public static final float largePadding = 24.0f;
    public static final float borderWidth = 1.0f;
    public static final float cornerRadius = 8.0f;
    /**
     * Text sizes are packed long values made by TextUnits.sp, not plain floats.
     */
    public static final long smallTextSize = TextUnits.sp(14);
    public static final TextWeight textStyle = TextWeight.defaultWeight;
    public static final long largeTextSize = TextUnits.sp(20);
    public static final long letterSpacing = TextUnits.pack(0.1f, 0x100000000L);
    public static final ImageVector defaultStyle = ComposeTokens.defaultIcon;
}
