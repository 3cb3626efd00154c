package unnamed;

import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/** The base BackHandlerInfo extends, and the holder of the ellipsis paddings of a line. */
public class EllipsisPaddings {
    public static float ellipsizedLeftPadding(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    }

    public static float ellipsizedRightPadding(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    }
}
