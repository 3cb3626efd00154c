package unnamed;

import kotlin.jvm.functions.Function2;

/** Root of the Function2 names: a ring of defaults, ended by the name an implementer overrides. */
public interface BinaryAction extends Function2 {
    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return h(p1, p2);
    }

    default Object h(Object p1, Object p2) {
        return dispatch(p1, p2);
    }

    default Object dispatch(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
