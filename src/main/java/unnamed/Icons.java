package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Icons {
    public static final HorizontalSpacing START = Arrangements.HORIZONTAL_START;
    public static final HorizontalSpacing DEFAULT = START;
    /** Compose's Float.VectorConverter. */
    public static final androidx.compose.animation.core.TwoWayConverter FLOAT_CONVERTER =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** A box that only draws its modifier (a tinted bar). */
    public static final void draw(Modifier modifier, Composer2 composer, int changed) {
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

    /** Arrangement.Center's placement (positions centred in totalSize; reverse for right-to-left). */
    public static void placeCenter(int totalSize, int[] sizes, int[] positions, boolean reverse) {
        androidx.compose.foundation.layout.Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, positions, reverse);
    }
}
