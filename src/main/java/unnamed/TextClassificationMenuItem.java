/*
 * Context-menu item pairing a key, kept in BoxedValue's value field, with an Android
 * TextClassification, its index and an icon drawable. All fields are final and set once by the
 * constructor; in this class only toString reads them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends BoxedValue {
    public final TextClassification textClassification;
    public final int index;
    public final Drawable icon;

    public TextClassificationMenuItem(Object obj, TextClassification textClassification, int i, Drawable drawable) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
        this.icon = drawable;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        TextClassification textClassification = this.textClassification;
        int i = this.index;
        Drawable drawable = this.icon;
        // The printed label is TextContextMenuTextClassificationItem, not this class's name, so
        // log output shows that label.
        StringBuilder sb = new StringBuilder("TextContextMenuTextClassificationItem(key=");
        sb.append(obj);
        sb.append(", textClassification=");
        sb.append(textClassification);
        sb.append(", index=");
        sb.append(i);
        sb.append(", icon=");
        sb.append(drawable);
        sb.append(")");
        return sb.toString();
    }
}
