package unnamed;

import java.util.List;

/** A text and its RangedItem annotations (null when there are none). */
public final class AnnotatedText {
    public final String text;
    public final List annotations;

    public AnnotatedText(String text) {
        this.text = text;
        this.annotations = null;
    }
}
