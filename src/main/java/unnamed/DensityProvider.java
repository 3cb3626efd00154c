package unnamed;

import android.content.Context;

/** The display density of a context. */
public interface DensityProvider {
    default float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
