package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

/** Remembers a chosen app (by its package) in the app's preferences: its label, whether it is enabled, and a period. */
public final class ResolveInfoStore {
    public final void write(Context context, ResolveInfo info, Boolean enabled, String label, CancelReason period) {
        String app = info.activityInfo != null ? info.activityInfo.packageName : info.resolvePackageName;
        context.getSharedPreferences("chosen_apps", Context.MODE_PRIVATE).edit()
                .putString(app + ".label", label)
                .putBoolean(app + ".enabled", enabled)
                .putLong(app + ".period", period.packed)
                .apply();
    }
}
