package unnamed;

import android.icu.text.IDNA;

import java.util.Set;

/** A UTS #46 processor and the errors that still give an acceptable host name. */
public final class IdnaProcessor {
    public final IDNA idna;
    public final Set<IDNA.Error> allowedErrors;

    public IdnaProcessor(IDNA idna, Set<IDNA.Error> allowedErrors) {
        this.idna = idna;
        this.allowedErrors = allowedErrors;
    }
}
