package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;

/** A view that carries its own outline and offset (OutlineProvider mode 1 copies them). */
public abstract class OutlineView extends View {
    public Outline outline;
    public float outlineOffsetX;
    public float outlineOffsetY;

    public OutlineView(Context context) {
        super(context);
    }
}
