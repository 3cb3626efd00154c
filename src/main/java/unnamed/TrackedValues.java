package unnamed;

/** A CallbackHolder's tracked values; the real runtime tracks reads, so there is nothing to clear. */
public final class TrackedValues {

    public void clear() {
    }
}
