package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;

/** androidx's WebAuthn DOM error of a given type, such as androidx.credentials.TYPE_INVALID_STATE_ERROR. */
public class DomErrorType extends DomError {
    public DomErrorType(String type) {
        super(type);
    }
}
