package unnamed;

import kotlin.jvm.functions.Function1;

/** Root of the Function1 names: a ring of defaults, ended by the name an implementer overrides. */
public interface Lambda2 extends Function1 {
    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return call(p1);
    }

    default Object call(Object p1) {
        return i(p1);
    }

    default Object i(Object p1) {
        return invoke(p1);
    }
}
