package unnamed;

/** A disposal result that has nothing to undo. */
public final class DisposableStub {
    public final byte kind;

    public DisposableStub(byte kind) {
        this.kind = kind;
    }
}
