package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Kind 3: the idle lock timer. Sleeps until the idle time is up, then applies the idle rule. */
public final class TimerBlock extends SuspendLambda implements Function2 {
    public final AppDependencies timer;
    public final byte kind;

    public TimerBlock(AppDependencies timer, Continuation completion, byte kind) {
        super(2, completion);
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TimerBlock(timer, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimerBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // An interaction during the sleep moves lastInteraction, so the loop sleeps again for the
        // rest of the new idle time.
        while (true) {
            long left = timer.lastInteraction + timer.timeout - ((Number) ConfigDefaults.clock.now()).longValue();
            if (left <= 0) {
                timer.isActive();
                return kotlin.Unit.INSTANCE;
            }
            if (DelayKt.delay(left, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
