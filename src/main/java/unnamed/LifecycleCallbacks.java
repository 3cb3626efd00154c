/*
 * Tracks how many activities are started, adding one on each start and taking one away on each
 * stop. When the count falls back to zero, it gets the service bundle from the factory and tells
 * it the app has gone to the background.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts the started activities; when the last one stops, the app is in the background. */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ServiceFactory bundle;
    public int started;

    public LifecycleCallbacks(ServiceFactory bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        started--;
        // A stop only acts when it brings the count to zero; if another activity is still started,
        // nothing happens.
        if (started == 0) {
            ((ServiceBundle) bundle.invoke()).onBackground();
        }
    }

    /**
     * The remaining lifecycle callbacks have no effect on the count.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
