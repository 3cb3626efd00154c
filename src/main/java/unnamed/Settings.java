package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class Settings {
    /** Idle time before the vault locks: 5 minutes. */
    public static final AtomicLong lockTimeout = new AtomicLong(300000L);
}
