package unnamed;

import java.util.TimeZone;

/** The native side's ISO-8601 times as the screens show them, in the device's zone. */
public final class TimeFormat {
    public static final TimeFormatter formatter = new TimeFormatter();

    public static String formatDate(String iso) {
        return formatter.format(iso, "yyyy-MM-dd", TimeZone.getDefault());
    }

    public static String formatTime(String iso, String pattern, TimeZone zone) {
        return formatter.format(iso, pattern, zone);
    }

    /** Date and time of day, as one value (LocalDateTimeFunction). */
    public static String localDateTime(String iso) {
        return formatter.format(iso, "yyyy-MM-dd HH:mm", TimeZone.getDefault());
    }

    public static String format(String iso, String pattern, TimeZone zone) {
        return formatter.format(iso, pattern, zone);
    }
}
