package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.provider.BeginGetCredentialRequest;
import androidx.credentials.provider.PendingIntentHandler;

public abstract class AutofillHintFactory {
    /** The app's card: the content in a card with the theme's colours (shape, colours, elevation and border left at theirs). */
    public static final void card(Object content, Modifier modifier, Object shape, Object colors, Object elevation, Object border, Composer composer, int changed, int defaults) {
        ControlsKt.card(modifier, null, Float.NaN, 0L, content, composer.real, 0);
    }

    /** The autofill content type of a hint string. */
    public static AutofillKey create(String hint) {
        return new AutofillKey(new ContentType(hint));
    }

    /** An IntSize (width high, height low) as a float Size. */
    public static long toSize(long intSize) {
        return ((long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((float) (int) intSize) & 0xFFFFFFFFL);
    }

    /** ComposableLambda's five-slot form; no caller builds that form, so it draws nothing. */
    public static void content(ComposableContent state, ComposableContent overlay, ComposableContent backdrop, ComposableContent layout,
            ComposableContent placeholder, Composer composer, int changed) {
    }

    /** The begin-get query the system put in the intent of an entry, action or unlock row (API 34+). */
    public static ProviderGetRequest getBeginGetRequest(Intent intent) {
        BeginGetCredentialRequest request = PendingIntentHandler.retrieveBeginGetCredentialRequest(intent);
        return request == null ? null : Api34Credentials.toRequest(request);
    }

    /** The request bundle of the pre-34 path; credential providers exist from API 34 on, so there is none. */
    public static ProviderGetRequest getRequestFromBundle(Bundle bundle) {
        return null;
    }

    public static void setCreateException(Intent intent, CreateCredentialException error) {
        PendingIntentHandler.setCreateCredentialException(intent, error);
    }

    public static void setGetException(Intent intent, GetCredentialException error) {
        PendingIntentHandler.setGetCredentialException(intent, error);
    }

    public static void setCreateCredentialException(Intent intent, CreateCredentialException error) {
        setCreateException(intent, error);
    }

    public static void setGetCredentialException(Intent intent, GetCredentialException error) {
        setGetException(intent, error);
    }
}
