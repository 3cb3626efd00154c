package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zaltalix.android.credentials.CredentialActivity;

/** The intent that opens CredentialActivity for one purpose (unlock, fill, passkey, search, save, create_passkey). */
public abstract class CredentialIntents {
    public static Intent intentFor(Context context, String purpose) {
        return new Intent(context, CredentialActivity.class).putExtra("com.zaltalix.android.credentials.PURPOSE", purpose);
    }
}
