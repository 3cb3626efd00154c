package unnamed;

import java.util.List;

/** The answer to a credential query: entries, actions and unlock actions. */
public abstract class BeginGetResponse {
    public List credentialEntries;
    public List actions;
    public List authActions;
}
