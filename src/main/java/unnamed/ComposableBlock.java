package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda: the real one, over the project's block. Called with either composer (the
 * project's wrapper or the real one), it runs the block in its own restart group.
 */
public final class ComposableBlock implements BinaryAction, ComposableLambda2, Function4, ComposableSlot, ComposableFn, ContentLambda {
    public final ComposableLambdaImpl real;
    /** Whether the block takes a scope first; a scoped call of any other block leaves the scope out. */
    public final boolean scoped;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.real = new ComposableLambdaImpl(key, tracked, new ProjectContent(block));
        this.scoped = ProjectContent.arityOf(block) == 3;
    }

    /** rememberComposableLambda: made once at this position; later passes swap in the new block. */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        androidx.compose.runtime.Composer c = composer.real;
        Object value = c.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new ComposableBlock(key, true, block);
            c.updateRememberedValue(value);
        } else {
            ((ComposableBlock) value).real.update(new ProjectContent(block));
        }
        return (ComposableBlock) value;
    }

    private static androidx.compose.runtime.Composer realOf(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(realOf(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (!scoped) {
            return invoke(composer, changed);
        }
        return real.invoke(scope, realOf(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return real.invoke(scope, index, realOf(composer), (Integer) changed);
    }
}
