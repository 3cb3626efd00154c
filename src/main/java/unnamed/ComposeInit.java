package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ComposeInit {
    /** Whether the global snapshot pump runs already. */
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
