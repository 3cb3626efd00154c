package unnamed;

import android.content.Context;

/** Computes a context's window size and density. */
public interface WindowMetricsSource {
    WindowMetrics computeMetrics(Context context, DensityProvider densityProvider);
}
