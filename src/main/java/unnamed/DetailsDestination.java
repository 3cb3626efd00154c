package unnamed;

/** View Edit Log. */
public final class DetailsDestination extends LoadState {
    public static final DetailsDestination INSTANCE = new DetailsDestination();
}
