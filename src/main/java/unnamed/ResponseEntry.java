/*
 * Holds what one row of the system credential picker shows, on top of the CredentialEntry kept by
 * the parent class; each field is set once in the constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import androidx.credentials.provider.CredentialEntry;

/** A row of the system picker: title, optional subtitle, type name, icon and the intent it opens. */
public class ResponseEntry extends CredentialEntryData {
    public final CharSequence title;
    public final String subtitle;
    public final CharSequence typeDisplayName;
    public final Icon icon;
    public final PendingIntent pendingIntent;
    public final boolean autoSelectAllowedFromOption;

    public ResponseEntry(CredentialEntry entry, CharSequence title, CharSequence subtitle, CharSequence typeDisplayName,
            Icon icon, PendingIntent pendingIntent, boolean autoSelectAllowedFromOption) {
        super(entry);
        this.title = title;
        // Only the subtitle is turned into a plain String, which drops any styling on the
        // CharSequence, and it stays null when none is given. The title and the type name keep
        // their CharSequence.
        this.subtitle = subtitle == null ? null : subtitle.toString();
        this.typeDisplayName = typeDisplayName;
        this.icon = icon;
        this.pendingIntent = pendingIntent;
        this.autoSelectAllowedFromOption = autoSelectAllowedFromOption;
    }
}
