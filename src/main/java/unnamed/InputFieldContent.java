package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content under the provided clock and typography: the switchable layout, now with both. */
public final class InputFieldContent implements Function2 {
    private final ModifierChain modifier;
    private final ContentLambda content;

    public InputFieldContent(ModifierChain modifier, Object timeState, ContentLambda content, Object typography, Object clock) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.renderSwitchable(modifier, content, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
