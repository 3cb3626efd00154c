/*
 * Wraps a MutableStateStream, forwarding value reads and collection to it.
 */
package unnamed;

public final class ValueFlowWrapper implements StateStream, FusibleStream {
    private final JobHandle job;

    public ValueFlowWrapper(MutableStateStream delegate, ResultCallback resultCallback) {
        this.delegate = delegate;
        this.job = resultCallback;
    }

    @Override
    public final Object collect(StreamCollector collector, SuspendContinuation continuation) {
        this.delegate.collect(collector, continuation);
        // Always reports suspension, whatever the delegate's collect returned.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    public final MutableStateStream delegate;
}
