package unnamed;

import android.content.Context;
import android.view.View;

/** The host view a focus move's sound is played on. */
public abstract class FocusSoundView extends View {
    public FocusSoundView(Context context) {
        super(context);
    }
}
