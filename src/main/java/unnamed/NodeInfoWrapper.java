package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node info handed to the framework. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
