package unnamed;

import java.util.List;

/** The query as the activity reads it from its intent. */
public final class ProviderGetRequest extends BeginCredentialRequest {
    public ProviderGetRequest(List options, CallingApp callingApp) {
        super(options, callingApp);
    }
}
