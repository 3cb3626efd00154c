/*
 * Continuation frame for CoroutineOwner: resuming stores the value, sets the sign bit of state and
 * passes the frame back to owner.resumeFrame.
 */
package unnamed;

public final class SuspendingFrame extends SuspendContinuation {
    public final CoroutineOwner owner;
    public ReceiveHandle caller;
    public Tracker stack;
    public int state;
    public Object result;

    public SuspendingFrame(CoroutineOwner owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithResult(Object value) {
        this.result = value;
        // Only the sign bit is set; for example, state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeFrame(this);
    }
}
