package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialException;

/**
 * A public-key create error carrying a DOM error: androidx's CreatePublicKeyCredentialDomException, which is
 * final, so this extends its parent with the type that class gives.
 */
public class TypedCreateException extends CreatePublicKeyCredentialException {
    public TypedCreateException(DomError domError, String message) {
        super(CreatePublicKeyCredentialDomException.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION + "/" + domError.getType(), message);
    }
}
