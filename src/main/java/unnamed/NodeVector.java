package unnamed;

/** ItemVector under the focus search's name. */
public final class NodeVector extends ItemVector {
    public NodeVector(Object[] content) {
        super(content);
    }
}
