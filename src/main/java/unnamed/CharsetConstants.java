/*
 * Holds UTF-8 as a shared constant; the class cannot be instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** kotlin's Charsets.UTF_8. */
public final class CharsetConstants {
    public static final Charset CHARSET = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
