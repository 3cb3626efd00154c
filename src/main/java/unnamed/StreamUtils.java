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
}
