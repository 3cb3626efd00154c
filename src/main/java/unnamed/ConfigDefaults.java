package unnamed;

import android.os.SystemClock;

/**
 * The clock the idle lock reads, under its several names. elapsedRealtime ignores wall-clock
 * changes and keeps counting in deep sleep.
 */
public final class ConfigDefaults implements Action {
    public static final ConfigDefaults DEFAULTS = new ConfigDefaults();
    public static final ConfigDefaults clock = DEFAULTS;
    public static final ConfigDefaults currentTime = DEFAULTS;

    public final Object now() {
        return SystemClock.elapsedRealtime();
    }

    public final Object get() {
        return now();
    }

    @Override
    public final Object invoke() {
        return now();
    }
}
