package unnamed;

import java.util.List;

/** A credential query: who asks, and for which options. */
public class BeginCredentialRequest {
    public final List options;
    public final CallingApp callingApp;

    public BeginCredentialRequest(List options, CallingApp callingApp) {
        this.options = options;
        this.callingApp = callingApp;
    }
}
