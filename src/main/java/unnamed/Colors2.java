package unnamed;

/**
 * The app's colours (packed). CredentialPreviewKt's palette puts the first seven, in order, into
 * primary, primaryContainer, onPrimaryContainer, secondary, onSurfaceVariant, error and
 * outline; the light containers keep dark text readable.
 */
public abstract class Colors2 {
    public static final long surface = ColorUtils.color(0xFF2E5E8CL);
    public static final long primary = ColorUtils.color(0xFFD3E3F5L);
    public static final long secondary = ColorUtils.color(0xFF0E2A45L);
    public static final long outline = ColorUtils.color(0xFF4F6272L);
    public static final long surfaceVariant = ColorUtils.color(0xFF44474EL);
    public static final long onSurfaceVariant = ColorUtils.color(0xFFB3261EL);
    public static final long inversePrimary = ColorUtils.color(0xFF74777FL);
    public static final long ERROR = ColorUtils.color(0xFFB3261EL);
    public static final long WARNING = ColorUtils.color(0xFF8A5000L);
    public static final long SECONDARY = ColorUtils.color(0xFF5F6368L);
    public static final long SECONDARY_TEXT = SECONDARY;
    public static final long dimmed = SECONDARY;
    public static final long borderColor = ColorUtils.color(0xFFC4C7C5L);
    public static final long emphasis = surface;
    public static final long highlight = WARNING;
    public static final long TITLED = ColorUtils.color(0xFFF9DEDCL);
    public static final long UNTITLED = ColorUtils.color(0xFFE8E8ECL);
}
