package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

/** A password row: the username as title, grouped by it; the entry id is carried by the intent. */
public final class PasswordEntry extends PasswordEntryItem {
    public PasswordEntry(Context context, String username, PendingIntent pendingIntent, BeginPasswordOption option, String entryId) {
        super(option, username, null, "Password", Icon.createWithResource(context, android.R.drawable.ic_lock_lock), pendingIntent, username);
    }
}
