/*
 * A restart lambda: when the composer invokes it, it calls Dialogs.CancelableMessage again with
 * the captured message and cancel action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.CancelableMessage. */
public final class CancelableMessageScope implements Function2 {
    public final byte kind;
    public final int changed;
    public final String message;
    public final Action onCancel;

    public CancelableMessageScope(byte kind, int changed, String message, Action onCancel) {
        this.kind = kind;
        this.changed = changed;
        this.message = message;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets bit 0 of the captured changed flags, as Compose restart lambdas do; the invoke
        // parameter of the same name is not read.
        Dialogs.CancelableMessage(message, onCancel, DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
