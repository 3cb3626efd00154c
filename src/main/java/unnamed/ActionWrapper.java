package unnamed;

import kotlin.Unit;

/**
 * A keyboard action (kind 1 done, 2 go) that runs the field's confirm action; or (kind 0) a click
 * that runs it unless disabled or within millis of the last click it ran.
 */
public final class ActionWrapper implements Lambda2 {
    public final kotlin.jvm.functions.Function0 action;
    public final byte kind;
    public final long millis;
    public final boolean enabled;
    public long last = Long.MIN_VALUE;

    public ActionWrapper(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
        this.millis = 0L;
        this.enabled = true;
    }

    /** The click form: the argument it is invoked with is the click's time in milliseconds. */
    public ActionWrapper(long millis, Action action, boolean enabled) {
        this.action = action;
        this.kind = 0;
        this.millis = millis;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 0) {
            long now = (Long) scope;
            if (!enabled || (last != Long.MIN_VALUE && now - last < millis)) {
                return Unit.INSTANCE;
            }
            last = now;
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
