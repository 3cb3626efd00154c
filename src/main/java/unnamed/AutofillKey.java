package unnamed;

import androidx.compose.ui.autofill.ContentType;

/** An autofill hint key: the real content type (final, so held rather than extended). */
public final class AutofillKey {
    public final ContentType real;

    public AutofillKey(ContentType real) {
        this.real = real;
    }
}
