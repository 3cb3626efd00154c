package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

/** A passkey row: the user name as title and the display name, if any, below it. */
public final class PasskeyEntry extends PasskeyEntryItem {
    public PasskeyEntry(Context context, String userName, PendingIntent pendingIntent, BeginPublicKeyOption option, String displayName) {
        super(option, userName, displayName, "Passkey", Icon.createWithResource(context, android.R.drawable.ic_lock_lock), pendingIntent, userName);
    }
}
