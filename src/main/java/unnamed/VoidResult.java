package unnamed;

import kotlin.Unit;

/** Holds kotlin's Unit, which ConditionalComposable returns. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
