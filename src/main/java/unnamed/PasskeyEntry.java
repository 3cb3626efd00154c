package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import androidx.credentials.provider.BeginGetPublicKeyCredentialOption;
import androidx.credentials.provider.PublicKeyCredentialEntry;

/** A passkey row: androidx's entry with the user name as title and the display name, if any, below it. */
public final class PasskeyEntry extends PasskeyEntryItem {
    public PasskeyEntry(Context context, String userName, PendingIntent pendingIntent, BeginGetPublicKeyCredentialOption option, String displayName) {
        super(new PublicKeyCredentialEntry.Builder(context, userName, pendingIntent, option).setDisplayName(displayName).build());
    }
}
