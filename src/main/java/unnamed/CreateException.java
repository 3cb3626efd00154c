package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;

/** androidx's create-credential error (its type string and message) under the name the code uses. */
public class CreateException extends CreateCredentialException {
    public CreateException(String type, String message) {
        super(type, message);
    }
}
