package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import androidx.credentials.provider.BeginGetPasswordOption;
import androidx.credentials.provider.PasswordCredentialEntry;

/** A password row: androidx's entry with the username as title (and group); the entry id is carried by the intent. */
public final class PasswordEntry extends PasswordEntryItem {
    public PasswordEntry(Context context, String username, PendingIntent pendingIntent, BeginGetPasswordOption option, String entryId) {
        super(new PasswordCredentialEntry.Builder(context, username, pendingIntent, option).build());
    }
}
