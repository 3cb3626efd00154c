/*
 * Copies an androidx password entry's user name, display name, type name, icon, intent and
 * auto-select flag into ResponseEntry.
 */
package unnamed;

import androidx.credentials.provider.PasswordCredentialEntry;

public class PasswordEntryItem extends ResponseEntry {
    public PasswordEntryItem(PasswordCredentialEntry entry) {
        super(entry, entry.getUsername(), entry.getDisplayName(), entry.getTypeDisplayName(), entry.getIcon(), entry.getPendingIntent(),
                entry.isAutoSelectAllowedFromOption());
    }
}
