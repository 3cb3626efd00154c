package unnamed;

import android.content.Context;
import android.view.View;

/** A view that takes system gesture exclusion rects (GestureExclusionHelper). */
public abstract class GestureHostView extends View {
    public GestureHostView(Context context) {
        super(context);
    }
}
