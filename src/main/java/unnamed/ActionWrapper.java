package unnamed;

import kotlin.Unit;

/** A keyboard action (kind 1 done, 2 go) that runs the field's confirm action. */
public final class ActionWrapper implements Lambda2 {
    public final Lambda action;
    public final byte kind;

    public ActionWrapper(Lambda action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
