package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

/** A row of the system picker: title, optional subtitle, type name, icon and the intent it opens. */
public class ResponseEntry extends CredentialEntryData {
    public final CharSequence title;
    public final String subtitle;
    public final CharSequence typeDisplayName;
    public final Icon icon;
    public final PendingIntent pendingIntent;
    public final boolean autoSelectAllowedFromOption;

    public ResponseEntry(BeginCredentialOption option, CharSequence title, String subtitle, CharSequence typeDisplayName,
            Icon icon, PendingIntent pendingIntent, CharSequence entryGroupId) {
        super(option.type, option, entryGroupId);
        this.title = title;
        this.subtitle = subtitle;
        this.typeDisplayName = typeDisplayName;
        this.icon = icon;
        this.pendingIntent = pendingIntent;
        this.autoSelectAllowedFromOption = option.candidateQueryData.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
    }
}
