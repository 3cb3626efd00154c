package unnamed;

/** Sets a remembered flag: 11 asks (true), 10 cancels (false). */
public final class StateLambda implements Action {
    public final MutableValue state;
    public final byte kind;

    public StateLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 11);
        return kotlin.Unit.INSTANCE;
    }
}
