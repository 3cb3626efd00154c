package unnamed;

/** A CallbackHolder's anchor; the real runtime keeps the anchors, so none is valid here. */
public final class h80 {

    public boolean a() {
        return false;
    }
}
