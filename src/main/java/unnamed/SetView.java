package unnamed;

/**
 * Wraps a HashedSet as a view.
 */
public final class SetView {
    public final HashedSet set;

    public SetView(HashedSet set) {
        this.set = set;
    }
}
