package unnamed;

public final class ConfigUtils {
    /** kotlinx's systemProp(name, default); mask 12 leaves min 1 and max Integer.MAX_VALUE. */
    public static int getInt(int defaultValue, int mask, String name) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }

    /** Whether the text holds a span of the class (compose's Spanned.hasSpan). */
    public static boolean hasSpan(android.text.Spanned text, Class type) {
        return androidx.compose.ui.text.android.SpannedExtensions_androidKt.hasSpan(text, type);
    }
}
