package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A node that follows an on/off value (focus): it tells its listener, pins its container while on,
 * and reports on- and off-sessions to its target. AutofillUpdateHandler's other modes drive it.
 */
public class ToggleController {
    public final CoroutineScope scope;
    public boolean active;
    public ToggleListener listener;
    public ToggleHandle handle;
    public LayoutNodeWrapper wrapper;
    public ToggleTarget target;
    public ToggleSession session;
    /** Set by refreshState: whether the node is on and placed. */
    public boolean visible;

    public ToggleController(CoroutineScope scope) {
        this.scope = scope;
    }

    public final CoroutineScope getScope() {
        return scope;
    }

    public final void refreshState() {
        visible = handle != null;
    }

    public final void applySession(ToggleTarget target, Object interaction) {
        target.emit(interaction);
    }
}
