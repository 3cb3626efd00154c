package unnamed;

/** The entry list. */
public final class DefaultState implements LoadState {
    public static final DefaultState INSTANCE = new DefaultState();
}
