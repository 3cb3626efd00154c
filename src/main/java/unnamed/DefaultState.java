package unnamed;

/** The entry list. */
public final class DefaultState extends LoadState {
    public static final DefaultState INSTANCE = new DefaultState();
}
