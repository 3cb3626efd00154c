package unnamed;

/** Kinds 8 and 9: the click of a row that is shown as chosen but cannot be changed; it does nothing. */
public final class CallbackLambda implements Action {
    public final byte kind;

    public CallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
