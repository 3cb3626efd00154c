/*
 * Copies an androidx passkey entry's user name, display name, type name, icon, intent and
 * auto-select flag into ResponseEntry.
 */
package unnamed;

import androidx.credentials.provider.PublicKeyCredentialEntry;

public class PasskeyEntryItem extends ResponseEntry {
    public PasskeyEntryItem(PublicKeyCredentialEntry entry) {
        super(entry, entry.getUsername(), entry.getDisplayName(), entry.getTypeDisplayName(), entry.getIcon(), entry.getPendingIntent(),
                entry.isAutoSelectAllowedFromOption());
    }
}
