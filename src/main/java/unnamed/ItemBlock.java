package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block CollectJob launches per item. CollectJob is a library copy that nothing starts, so this
 * stand-in only completes.
 */
public final class ItemBlock implements Function2 {
    public ItemBlock(Object value, ItemHandler sink, StateCell keySelector, StateCell valueSelector, Continuation completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
