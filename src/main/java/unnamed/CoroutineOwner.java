package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessibility side of a host view: the current semantics nodes by id, the two nodes whose
 * infos it keeps up to date, and the scroll ranges last reported per node.
 */
public class CoroutineOwner {
    public final View view;
    public final HashMap horizontalRanges = new HashMap();
    public final HashMap verticalRanges = new HashMap();
    public Map nodes = new HashMap();
    public int primaryNodeId = Integer.MIN_VALUE;
    public int secondaryNodeId = Integer.MIN_VALUE;
    public NodeInfoWrapper primaryNodeInfo;
    public NodeInfoWrapper secondaryNodeInfo;

    public CoroutineOwner(View view) {
        this.view = view;
    }

    public Map currentNodes() {
        return nodes;
    }

    /** The root's semantics id is reported to the framework as the host view's. */
    public int resolveId(int id) {
        return id;
    }

    public Rect boundsOf(NodeEntry entry) {
        Rect bounds = new Rect(entry.bounds);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    // The suspend function whose frame SuspendingFrame is; the real host view runs its own, so nothing runs this one.
    public Object resumeFrame(SuspendingFrame frame) {
        throw new UnsupportedOperationException();
    }

    /** A scroll moves what accessibility shows; the host view reports it on its next pass. */
    public void onNodeScrolled(LayoutNodeInfo node) {
        view.invalidate();
    }
}
