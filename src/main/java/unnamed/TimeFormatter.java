package unnamed;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Reformats the ISO-8601 times the native side gives; a text that does not parse is returned as is. */
public final class TimeFormatter {
    public String format(String iso, String pattern, TimeZone zone) {
        Instant instant;
        try {
            instant = Instant.parse(iso);
        } catch (DateTimeParseException e) {
            return iso;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(zone);
        return format.format(Date.from(instant));
    }
}
