/*
 * Handles Android CancellationSignal cancellation by choosing an action from a tag byte fixed at
 * construction. With tag 0 the target is cast to ResultCallback and given a null result. With any
 * other tag it is cast to ActiveRequest, and the request's sink is first cancelled and then
 * failed, both with CancelReason.CANCELLED.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelDispatcher implements CancellationSignal.OnCancelListener {
    public final Object target;
    public final byte rawTag;

    public CancelDispatcher(Object target, byte tag) {
        this.rawTag = tag;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.rawTag) {
            case 0:
                ((ResultCallback) this.target).onResult(null);
                break;
            default:
                ActiveRequest request = (ActiveRequest) this.target;
                // A null target is allowed on this path and does nothing, while tag 0 casts and
                // calls without any null check.
                if (request != null) {
                    ResultSink sink = request.sink;
                    if (sink != null) {
                        sink.cancel(CancelReason.CANCELLED);
                    }
                    // The sink field is read again, so fail goes to whatever sink the request
                    // holds once cancel has returned.
                    ResultSink sink2 = request.sink;
                    if (sink2 != null) {
                        sink2.fail(CancelReason.CANCELLED);
                    }
                }
                break;
        }
    }
}
