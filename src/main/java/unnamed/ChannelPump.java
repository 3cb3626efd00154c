/*
 * A suspend lambda that loops until cancelled or failed, calling Snapshot.sendApplyNotifications
 * once for each value taken from the channel. received is false only on the first pass, so nothing
 * is sent before the first receive; after that, every re-entry, whether from a resume or from a
 * receive that returned at once, sends once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The global snapshot pump: sends the apply notifications after every signal on the channel. */
public final class ChannelPump extends SuspendLambda implements Function2 {
    public final EventChannel channel;
    public boolean received;

    public ChannelPump(EventChannel channel, Continuation completion) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChannelPump(channel, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelPump) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in on resume is rethrown here, which ends the loop.
        ResultChecks.throwOnFailure(result);
        while (true) {
            // every entry but the first carries a received signal
            if (received) androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            received = true;
            // A receive that has to wait returns COROUTINE_SUSPENDED, which is passed up so
            // invokeSuspend runs again when a value arrives; any other return means a value was
            // ready, and the loop goes round at once.
            if (channel.channel.receive(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }
}
