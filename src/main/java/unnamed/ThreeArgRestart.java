/*
 * Stores one showPasskeyPrompt call's creation, actions and changed flags so the prompt can be
 * composed again; the kind argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3: restarts PasskeyErrors.showPasskeyPrompt. */
public final class ThreeArgRestart implements Function2 {
    private final PasskeyCreation creation;
    private final Action onCreate;
    private final Action onCancel;
    private final int changed;

    public ThreeArgRestart(PasskeyCreation creation, Action onCreate, Action onCancel, int changed, byte kind) {
        this.creation = creation;
        this.onCreate = onCreate;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is ORed into the stored flags, and the composer argument is cast straight to
        // Composer instead of going through DialogsAliases.
        PasskeyErrors.showPasskeyPrompt(creation, onCreate, onCancel, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
