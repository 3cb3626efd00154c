/*
 * Static look-ups that return a service's Application and a context's PackageManager directly from
 * the Android framework calls.
 */
package unnamed;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;

/** The service's context look-ups. */
public final class ContextUtils {
    /**
     * A private constructor, so the holder is never instantiated.
     */
    private ContextUtils() {
    }

    public static Application applicationOf(Service service) {
        return service.getApplication();
    }

    public static PackageManager packageManagerOf(Context context) {
        return context.getPackageManager();
    }
}
