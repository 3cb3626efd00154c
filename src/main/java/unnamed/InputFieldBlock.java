/*
 * A restart lambda. When it is given a composer, it calls ComposeUtils.renderInputField again with
 * the target and content it saved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.renderInputField with the same arguments. */
public final class InputFieldBlock implements Function2 {
    private final ModifierChain target;
    private final ContentLambda content;
    private final int changed;

    public InputFieldBlock(ModifierChain target, ContentLambda content, int changed, int kind) {
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the saved flags before RuntimeHelpers.changedFlags adjusts them. The
        // second invoke argument is ignored.
        ComposeUtils.renderInputField(target, content, (Composer) composer, RuntimeHelpers.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
