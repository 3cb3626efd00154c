package unnamed;

/** The placement of a layout that measured no child: nothing to place. */
public final class NoArgDispatch implements Lambda2 {
    public final byte kind;

    public NoArgDispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placement) {
        return kotlin.Unit.INSTANCE;
    }
}
