package unnamed;

/** The two directions of the coordinator's key index. */
public final class KeyIndex {
    public final ChangeSet forward = new ChangeSet();
    public final ChangeSet backward = new ChangeSet();
}
