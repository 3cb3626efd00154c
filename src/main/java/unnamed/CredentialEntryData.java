package unnamed;

import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.CredentialEntry;

/**
 * androidx's credential entry, which is what the picker gets, with the fields the code reads of it (androidx's
 * entry classes are final and have getters only): its type, the option it answers and its group id.
 */
public class CredentialEntryData {
    public final CredentialEntry entry;
    public final String type;
    public final BeginGetCredentialOption option;
    public final CharSequence entryGroupId;

    public CredentialEntryData(CredentialEntry entry) {
        this.entry = entry;
        type = entry.getType();
        option = entry.getBeginGetCredentialOption();
        entryGroupId = entry.getEntryGroupId();
    }
}
