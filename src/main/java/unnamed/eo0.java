package unnamed;

import java.util.Locale;

public final class eo0 {
    public final Locale locale;

    public eo0(Locale locale) {
        this.locale = locale;
    }
}
