package unnamed;

/** A CallbackHolder's anchor; the real runtime keeps the anchors, so none is valid here. */
public final class ScopeAnchor {

    public boolean isValid() {
        return false;
    }
}
