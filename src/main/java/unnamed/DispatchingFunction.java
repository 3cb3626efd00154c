/*
 * Wraps one function and changes how it is applied by mode. Mode 0 unwraps a GestureNode's target
 * and returns the function's Boolean result. Mode 1 builds a StateSnapshot and records its id
 * among the open ids. Any other mode forwards a Long unchanged.
 */
package unnamed;

public final class DispatchingFunction implements Lambda2 {
    public DispatchingFunction(Lambda2 function, byte mode) {
        this.mode = mode;
        this.delegate = function;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        byte b = this.mode;
        Lambda2 function = this.delegate;
        switch (b) {
            case 0:
                TreeNode node = (TreeNode) obj;
                if (node instanceof GestureNode) {
                    invoke = ((Boolean) function.invoke(((GestureNode) node).target)).booleanValue();
                } else {
                    // Any node other than a GestureNode is reported and yields null.
                    ErrorReporter.reportIllegalState("Node is not a GestureNode instance");
                    invoke = null;
                }
                return invoke;
            case 1:
                StateSnapshot attestation = (StateSnapshot) function.invoke((SnapshotSource) obj);
                // The open-id set is replaced under the shared lock, so concurrent snapshots do
                // not lose each other's ids.
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.plus(attestation.getId());
                }
                return attestation;
            default:
                Long l = (Long) obj;
                return function.invoke(l);
        }
    }

    public final Lambda2 delegate;

    public final byte mode;
}
