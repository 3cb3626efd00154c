package unnamed;

/** A chain link that delegates to other nodes. */
public class DelegatingLink extends NodeLink {
    public NodeLink delegate;
}
