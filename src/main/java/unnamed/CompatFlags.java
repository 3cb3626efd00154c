package unnamed;

import android.os.Build;

/** The platform API level the compat paths test. */
public final class CompatFlags {
    public static final int value = Build.VERSION.SDK_INT;
}
