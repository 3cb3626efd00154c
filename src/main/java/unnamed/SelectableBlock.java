/*
 * A restart block that runs renderSelectable again with the arguments it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.renderSelectable with the same arguments. */
public final class SelectableBlock implements Function2 {
    private final ActiveRequest target;
    private final ContentLambda content;
    private final int changed;

    public SelectableBlock(ActiveRequest target, ContentLambda content, int changed, int kind) {
        this.target = target;
        this.content = content;
        // The captured changed flags are reused on every recomposition of this block.
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the low bit of changed before passing the flags through
        // RuntimeHelpers.changedFlags, then returns Unit as Function2 requires.
        ComposeUtils.renderSelectable(target, content, (Composer) composer, RuntimeHelpers.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
