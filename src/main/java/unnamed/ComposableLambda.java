/*
 * Adapts a two-argument call to composable content in one of two modes: it forwards to a wrapped
 * ComposableBlock, or it renders the five content slots through AutofillHintFactory.content unless
 * the composer allows the group to be skipped.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements BinaryAction {

    public final ComposableContent state;
    public final ComposableContent overlay;
    public final ComposableContent backdrop;
    public final ComposableContent layout;
    public final ComposableContent placeholder;
    /**
     * Null in the five-slot form; when set, invoke ignores the slots entirely.
     */
    public ComposableBlock block;

    public ComposableLambda(ComposableContent state, ComposableContent overlay, ComposableContent backdrop,
            ComposableContent layout, ComposableContent placeholder) {
        this.state = state;
        this.overlay = overlay;
        this.backdrop = backdrop;
        this.layout = layout;
        this.placeholder = placeholder;
    }

    /** The root form: block runs as a real composable lambda with this key. */
    public ComposableLambda(int key, boolean tracked, Object block) {
        this(null, null, null, null, null);
        this.block = new ComposableBlock(key, tracked, block);
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        if (block != null) {
            return block.invoke(obj, i);
        }
        Composer composer = (Composer) obj;
        int j = ((Number) i).intValue();
        // The second argument is a flag word: j = 2 gives shouldExecute(0, false) and j = 3 gives
        // shouldExecute(1, true); a false result skips the whole group instead of emitting it.
        if (composer.shouldExecute(j & 1, (j & 3) != 2)) {
            AutofillHintFactory.content(state, overlay, backdrop, layout, placeholder, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
