package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Icons {
    public static final HorizontalSpacing START = Arrangements.HORIZONTAL_START;
    public static final HorizontalSpacing DEFAULT = START;
    /** Compose's Float.VectorConverter. */
    public static final androidx.compose.animation.core.TwoWayConverter FLOAT_CONVERTER =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** A box that only draws its modifier (a tinted bar). */
    public static final void draw(Modifier modifier, Composer composer, int changed) {
        FoundationKt.box(modifier, composer.real, 0);
    }

    /** An AutofillId list extra of the auth intent; empty when absent. */
    public static java.util.List getStringListExtra(android.content.Intent intent, String key) {
        java.util.ArrayList ids = intent.getParcelableArrayListExtra(key);
        return ids != null ? ids : kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * The caller the auth intent was made for. Extras (prefix com.zaltalix.android.autofill.):
     * PACKAGE, DOMAIN, TITLE, SCHEME, CERTIFICATES (string list), PRIVILEGED.
     */
    public static ResolvedCredentials credentialsFrom(android.content.Intent intent) {
        String p = "com.zaltalix.android.autofill.";
        String packageName = intent.getStringExtra(p + "PACKAGE");
        java.util.List certificates = intent.getStringArrayListExtra(p + "CERTIFICATES");
        return new ResolvedCredentials(packageName != null ? packageName : "", intent.getStringExtra(p + "DOMAIN"), intent.getStringExtra(p + "TITLE"),
                intent.getStringExtra(p + "SCHEME"), certificates != null ? certificates : kotlin.collections.EmptyList.INSTANCE,
                intent.getBooleanExtra(p + "PRIVILEGED", false));
    }

    /**
     * The intent of the service's action rows, read back by credentialsFrom and the field lists'
     * readers. FormFields' names are not what they hold (see there).
     */
    public static android.content.Intent buildAuthIntent(android.content.Context context, FormFields fields, ResolvedCredentials credentials) {
        String p = "com.zaltalix.android.autofill.";
        android.content.Intent intent = new android.content.Intent(context, com.zaltalix.android.autofill.AutofillActivity.class)
                .putParcelableArrayListExtra(p + "USERNAMES", fields.otherIds)
                .putParcelableArrayListExtra(p + "PASSWORDS", fields.passwordIds)
                .putParcelableArrayListExtra(p + "CURRENT_PASSWORDS", new java.util.ArrayList(fields.focusedPasswordIds))
                .putParcelableArrayListExtra(p + "NEW_PASSWORDS", fields.usernameIds)
                .putExtra(p + "PACKAGE", credentials.packageName)
                .putExtra(p + "DOMAIN", credentials.url)
                .putExtra(p + "TITLE", credentials.appName)
                .putExtra(p + "SCHEME", credentials.scheme)
                .putStringArrayListExtra(p + "CERTIFICATES", new java.util.ArrayList(credentials.certificates))
                .putExtra(p + "PRIVILEGED", credentials.privileged);
        if (fields.maxLength != null) {
            intent.putExtra(p + "MAX_LENGTH", fields.maxLength.intValue());
        }
        return intent;
    }

    /** Arrangement.Center's placement (positions centred in totalSize; reverse for right-to-left). */
    public static void placeCenter(int totalSize, int[] sizes, int[] positions, boolean reverse) {
        androidx.compose.foundation.layout.Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, positions, reverse);
    }
}
