/*
 * Ends one item of a Store run as a two-argument suspend lambda. invoke builds a fresh copy
 * through create and runs its body at once. The body ends the StartMarker shared with the run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Ends one item of a Store run (kind 0 an item of the map, kind 1 the current one). */
public final class ItemJob extends SuspendLambda implements Function2 {
    public final Store store;
    public final StartMarker marker;
    public final byte kind;

    public ItemJob(Store store, StartMarker marker, Continuation completion, byte kind) {
        // Arity 2 matches Function2's invoke, which receives the scope and the continuation.
        super(2, completion);
        this.store = store;
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ItemJob(store, marker, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ItemJob) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, so the marker is ended only when the lambda
        // starts normally.
        ResultChecks.throwOnFailure(result);
        marker.end();
        return kotlin.Unit.INSTANCE;
    }
}
