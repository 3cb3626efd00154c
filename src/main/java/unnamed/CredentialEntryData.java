package unnamed;

/** What every credential entry carries: its type, the option it answers and its group id. */
public class CredentialEntryData {
    public final String type;
    public final BeginCredentialOption option;
    public final CharSequence entryGroupId;

    public CredentialEntryData(String type, BeginCredentialOption option, CharSequence entryGroupId) {
        this.type = type;
        this.option = option;
        this.entryGroupId = entryGroupId;
    }
}
