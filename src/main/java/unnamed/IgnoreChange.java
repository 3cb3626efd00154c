package unnamed;

/** The change callback of a read-only field: edits are dropped. */
public final class IgnoreChange implements Lambda2 {
    public final byte kind;

    public IgnoreChange(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
