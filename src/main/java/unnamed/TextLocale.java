/*
 * Wraps a single java.util.Locale for the text code to pass around.
 */
package unnamed;

import java.util.Locale;

public final class TextLocale {
    public final Locale locale;

    public TextLocale(Locale locale) {
        this.locale = locale;
    }
}
