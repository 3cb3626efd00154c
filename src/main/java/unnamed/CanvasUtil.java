package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

public final class CanvasUtil {
    private CanvasUtil() {
    }

    /** The platform canvas under a compose one. */
    public static Canvas nativeCanvas(androidx.compose.ui.graphics.Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
