/*
 * Wraps a platform WindowInsets so that bounding-rectangle queries go to the platform object after
 * the caller's inset type code is translated by InsetsTypeMapper.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsWindowInsets extends PlatformInsetsImpl {
    public BoundingRectsWindowInsets(WindowInsetsWrapper onApplyWindowInsetsListener, WindowInsets insets) {
        super(onApplyWindowInsetsListener, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        // The type code is converted to the platform's type before the query, and the platform's
        // list is returned as is.
        return platformInsets.getBoundingRects(InsetsTypeMapper.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        // Same translation as getBoundingRects, but the platform query ignores whether those
        // insets are currently visible.
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypeMapper.toPlatformType(type));
    }

    @Override
    public void clearDisplayFeatures() {
    }
}
