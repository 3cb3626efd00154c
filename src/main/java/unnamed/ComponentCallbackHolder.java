package unnamed;

import android.content.ComponentCallbacks;

/** Component callbacks that are registered with the application only while their view is attached. */
public final class ComponentCallbackHolder {
    public ComponentCallbacks callbacks;
    public boolean registered;
}
