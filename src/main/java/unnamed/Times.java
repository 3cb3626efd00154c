package unnamed;

import java.util.TimeZone;

/** Times of the screens, shown in this device's zone unless a zone is given. */
public final class Times {
    public static final TimeFormatter FORMATTER = new TimeFormatter();

    public static String reformat(String iso, String pattern, TimeZone zone) {
        return FORMATTER.format(iso, pattern, zone);
    }

    public static String describe(String iso) {
        return reformat(iso, "yyyy-MM-dd HH:mm", TimeZone.getDefault());
    }

    /** The end of a lock window. */
    public static String until(String iso) {
        return describe(iso);
    }
}
