package unnamed;

/** Kind 3: a checkbox's onCheckedChange that runs the row's click action whatever the new value. */
public final class ActionLambda implements Lambda2 {
    public final Action onClick;
    public final byte kind;

    public ActionLambda(Action onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
