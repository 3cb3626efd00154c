package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

/** androidx's get-credential error (its type string and message) under the name the code uses. */
public class PairKeyBase extends GetCredentialException {
    public PairKeyBase(String type, String message) {
        super(type, message);
    }
}
