/*
 * Forwards every argument of text to Text.render unchanged and in the same order. The changed
 * words and the defaults mask keep the meaning Text.render gives them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TextViews {
    public static final void text(Object text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Text.render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
