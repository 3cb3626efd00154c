package unnamed;

/** The header banner of the passkey dialog: the theme's surface blue, under light primary text. */
public abstract class AccentColors {
    public static final long banner = Colors2.surface;
}
