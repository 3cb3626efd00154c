package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;

/** kotlin char and Closeable helpers under this minified holder. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean equalsChar(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }

    /** use {}'s close: closes, adding a close failure to the pending error as suppressed. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Padding under this holder's names (the Padding forms, same arguments). */
    public static AnyModifier padding(androidx.compose.ui.Modifier m, float all) {
        return Padding.padding(m, all);
    }

    public static AnyModifier padding(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return Padding.symmetric(m, horizontal, vertical);
    }

    public static AnyModifier paddingSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical, int defaults) {
        return Padding.symmetric(m, horizontal, vertical, defaults);
    }

    public static AnyModifier paddingWithDefaults(androidx.compose.ui.Modifier m, float horizontal, float vertical, int defaults) {
        return Padding.symmetric(m, horizontal, vertical, defaults);
    }

    public static AnyModifier paddingValues(androidx.compose.ui.Modifier m, float start, float top, float end, int defaults) {
        return Padding.padding(m, start, top, end, defaults);
    }
}
