/*
 * A two-argument composable lambda that unwraps the composer and draws ControlsKt's placeholder
 * icon with filled. It ignores changed and kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon of OptionalActionRow's card: a placeholder, filled or outlined. */
public final class OptionalIconSlot implements Function2 {
    public final Boolean filled;
    public final byte kind;

    public OptionalIconSlot(Boolean filled, byte kind) {
        this.filled = filled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // filled must be non-null, because unboxing null throws NullPointerException.
        ControlsKt.placeholder(filled.booleanValue(), DialogsAliases.composer(composer).real, 0);
        return Unit.INSTANCE;
    }
}
