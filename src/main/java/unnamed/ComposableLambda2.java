package unnamed;

import kotlin.jvm.functions.Function3;

/** Root of the Function3 names: invoke and f call each other until an implementer overrides one. */
public interface ComposableLambda2 extends Function3 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
