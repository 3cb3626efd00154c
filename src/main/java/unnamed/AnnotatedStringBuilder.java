package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;

/** AnnotatedString.Builder as the app fills it: text, style ranges, and the styles still open. */
public final class AnnotatedStringBuilder {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList styleRanges = new ArrayList();
    public final ArrayList openStyles = new ArrayList();

    /** Closes the styles opened from index on, ending them at the current length. */
    public void pop(int index) {
        while (openStyles.size() > index) {
            ((StyleRange) openStyles.remove(openStyles.size() - 1)).end = text.length();
        }
    }

    public AnnotatedString build() {
        return FoundationKt.annotated(text.toString(), styleRanges);
    }
}
