package unnamed;

import android.os.Bundle;

/** Reads a public-key create request from its data and query bundles. */
public interface RequestBundleParser {
    PublicKeyCredentialRequest parseRequest(Bundle data, Bundle candidateQueryData) throws CredentialParseException;
}
