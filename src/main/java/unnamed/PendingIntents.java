package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public abstract class PendingIntents {
    /**
     * The intents differ only in extras, which PendingIntent does not compare; the request code
     * comes from the intent with its extras, so one row's intent does not cancel another's.
     */
    public static PendingIntent activity(Context context, Intent intent, int flags) {
        return PendingIntent.getActivity(context, intent.toUri(0).hashCode(), intent, flags);
    }
}
