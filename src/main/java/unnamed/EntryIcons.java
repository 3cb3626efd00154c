package unnamed;

import androidx.credentials.provider.PasswordCredentialEntry;
import androidx.credentials.provider.PublicKeyCredentialEntry;

/** Whether an entry shows the standard icon of its type, as androidx's entry knows it. */
public abstract class EntryIcons {
    public static boolean hasDefaultPasswordIcon(PasswordEntryItem entry) {
        return ((PasswordCredentialEntry) entry.entry).hasDefaultIcon();
    }

    public static boolean hasDefaultPasskeyIcon(PasskeyEntryItem entry) {
        return ((PublicKeyCredentialEntry) entry.entry).hasDefaultIcon();
    }
}
