package unnamed;

import android.os.Trace;

/** System trace sections. */
public final class qj1 {
    public static boolean k() {
        return Trace.isEnabled();
    }

    public static void c(String name) {
        Trace.beginSection(name);
    }
}
