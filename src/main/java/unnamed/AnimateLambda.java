/*
 * Copies each new value of the source state into the animator's state as soon as it is observed,
 * with no animation in between.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** Kind 12: follows the size state with the animator, to the newest value at once. */
public final class AnimateLambda implements Function2 {
    public final StateValue source;
    public final SizeAnimator animator;
    public final byte kind;

    public AnimateLambda(StateValue source, SizeAnimator animator, Continuation completion, byte kind) {
        this.source = source;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each emitted value is written straight into animator.state, so the animator always holds
        // the latest observed value.
        FlowCollector follow = (value, c) -> {
            animator.state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        // snapshotFlow emits whenever a read of source yields a changed value, and collect keeps
        // suspending until the coroutine is cancelled. The constructor's kind and completion
        // arguments do not affect this path.
        return SnapshotStateKt.snapshotFlow(source::getValue).collect(follow, (Continuation) continuation);
    }
}
