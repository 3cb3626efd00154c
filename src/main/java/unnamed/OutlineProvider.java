/*
 * Gives views an outline in one of two modes chosen by a byte. Mode 0 is a transparent rectangle
 * over the whole view, and mode 1 copies an OutlineView's own outline shifted by its offsets; any
 * other mode throws ClassCastException.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProvider extends ViewOutlineProvider {
    public final byte mode;

    public OutlineProvider(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // Alpha 0 keeps the outline's shape while the view casts no visible shadow.
                outline.setAlpha(0.0f);
                return;
            case 1:
                // Views that are not an OutlineView, or that hold no outline, leave the given
                // outline untouched.
                if (view instanceof OutlineView) {
                    OutlineView outlineView = (OutlineView) view;
                    Outline viewOutline = outlineView.outline;
                    if (viewOutline != null) {
                        outline.set(viewOutline);
                        float offsetX = outlineView.outlineOffsetX;
                        if (offsetX != 0.0f || outlineView.outlineOffsetY != 0.0f) {
                            // Offsets are truncated toward zero, so 0.6 becomes 0 and -1.7 becomes
                            // -1.
                            outline.offset((int) offsetX, (int) outlineView.outlineOffsetY);
                        }
                    }
                }
                return;
            default:
                view.getClass();
                throw new ClassCastException();
        }
    }
}
