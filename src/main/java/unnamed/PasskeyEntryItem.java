package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class PasskeyEntryItem extends ResponseEntry {
    public PasskeyEntryItem(BeginCredentialOption option, CharSequence title, String subtitle, CharSequence typeDisplayName,
            Icon icon, PendingIntent pendingIntent, CharSequence entryGroupId) {
        super(option, title, subtitle, typeDisplayName, icon, pendingIntent, entryGroupId);
    }
}
