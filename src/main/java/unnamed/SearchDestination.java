package unnamed;

/** Passkeys. */
public final class SearchDestination extends LoadState {
    public static final SearchDestination INSTANCE = new SearchDestination();
}
