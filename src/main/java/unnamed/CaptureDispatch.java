package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

/** Kind 16: draws a drawable over the area being drawn. */
public final class CaptureDispatch implements Lambda2 {
    private final Drawable drawable;

    public CaptureDispatch(Drawable drawable, byte kind) {
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(((DrawScope) scope).getDrawContext().getCanvas());
        // The scope's size is mangled for Java; the clip of the draw pass bounds the node.
        drawable.setBounds(canvas.getClipBounds());
        drawable.draw(canvas);
        return Unit.INSTANCE;
    }
}
