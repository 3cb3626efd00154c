package unnamed;

/** Local Network. */
public final class HomeDestination extends LoadState {
    public static final HomeDestination INSTANCE = new HomeDestination();
}
