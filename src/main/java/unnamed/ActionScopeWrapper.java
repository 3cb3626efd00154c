package unnamed;

/**
 * ActionRunner's per-action wrapper around the shared scope (the name ActionWrapper there stands for
 * this class). ActionRunner is a copy nothing runs; runAction just runs the action.
 */
public final class ActionScopeWrapper {
    public ActionScopeWrapper(ActionScope scope) {
    }

    public static Object runAction(Action action, ActionScopeWrapper wrapper) {
        return action.invoke();
    }
}
