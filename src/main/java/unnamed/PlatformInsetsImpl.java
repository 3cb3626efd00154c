package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;

/** The part of a window's insets read from the platform WindowInsets; by default no bounding rects. */
public class PlatformInsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        this.platformInsets = insets;
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return Collections.emptyList();
    }

    public void clearDisplayFeatures() {
    }
}
