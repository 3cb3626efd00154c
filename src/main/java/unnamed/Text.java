package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3's Text under the names the screens call it by. The calls carry the real Text's arguments less
 * fontStyle, textDecoration and onTextLayout; overflow, softWrap, line counts and spacings are always left at
 * their defaults there. A zero colour or size leaves the style's.
 */
public abstract class Text {
    public static final void render(Object text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        FoundationKt.text(text, modifier, color, fontSize, fontWeight, fontFamily, align instanceof TextDecoration ? ((TextDecoration) align).value : 0, style, composer.real, 0);
    }

    public static final void text(Object text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static final void draw(Object text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The annotated form: no weight or family, inline content and onTextLayout always null. */
    public static final void textAnnotated(Object text, Modifier modifier, long color, long fontSize, long letterSpacing, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed) {
        render(text, modifier, color, fontSize, null, null, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, 0);
    }
}
