package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Root of the Function0 names. Implementers override different method names, so each default
 * calls the next one in a ring; the name an implementer overrides ends the ring.
 */
public interface Action extends Function0 {
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return call();
    }

    default Object call() {
        return isFinite();
    }

    default Object isFinite() {
        return provide();
    }

    default Object provide() {
        return create();
    }

    default Object create() {
        return run();
    }

    default Object run() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
