package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 3: the first value of a view's ancestor sequence, the parent it was made with. */
public final class ParentChain implements Function0 {
    private final Object value;

    public ParentChain(Object value, byte kind) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
