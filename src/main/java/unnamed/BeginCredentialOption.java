package unnamed;

import android.os.Bundle;

/** One option of a begin-get query: its id, credential type and query data. */
public class BeginCredentialOption {
    public final String id;
    public final String type;
    public final Bundle candidateQueryData;

    public BeginCredentialOption(String id, String type, Bundle candidateQueryData) {
        this.id = id;
        this.type = type;
        this.candidateQueryData = candidateQueryData;
    }

    /** The password and public-key options get their own classes; others stay plain. */
    public static BeginCredentialOption from(String id, String type, Bundle data) {
        if ("android.credentials.TYPE_PASSWORD_CREDENTIAL".equals(type)) {
            return new BeginPasswordOption(id, data);
        }
        if ("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL".equals(type)) {
            return new BeginPublicKeyOption(id, data);
        }
        return new BeginCredentialOption(id, type, data);
    }
}
