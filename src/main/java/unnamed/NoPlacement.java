package unnamed;

/** The placement of a layout with no children. */
public final class NoPlacement implements Lambda2 {
    public static final NoPlacement INSTANCE = new NoPlacement();

    @Override
    public Object invoke(Object placement) {
        return kotlin.Unit.INSTANCE;
    }
}
