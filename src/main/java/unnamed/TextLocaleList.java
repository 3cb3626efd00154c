package unnamed;

import java.util.List;

/** Locales in order of preference (TextLocale). */
public final class TextLocaleList {
    public final List locales;

    public TextLocaleList(List locales) {
        this.locales = locales;
    }
}
