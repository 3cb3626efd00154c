package unnamed;

import java.util.List;

/** Locales in order of preference (eo0). */
public final class fo0 {
    public final List locales;

    public fo0(List locales) {
        this.locales = locales;
    }
}
