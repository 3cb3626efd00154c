/*
 * Holds the target, content and changed flags of one renderSwitchable call and replays them when
 * invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.renderSwitchable with the same arguments. */
public final class SwitchableBlock implements Function2 {
    private final ModifierChain target;
    private final ContentLambda content;
    private final int changed;

    /**
     * The kind argument is not stored.
     */
    public SwitchableBlock(ModifierChain target, ContentLambda content, int changed, int kind) {
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the stored flags before RuntimeHelpers.changedFlags converts them;
        // the second argument is unused.
        ComposeUtils.renderSwitchable(target, content, (Composer) composer, RuntimeHelpers.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
