package unnamed;

import android.content.Context;
import android.view.View;

/** The host view a focus move's sound is played on. */
public abstract class j4 extends View {
    public j4(Context context) {
        super(context);
    }
}
