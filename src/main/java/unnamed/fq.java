package unnamed;

/** The owner a CallbackHolder reports to; scopes here are owned by the real runtime, so none is set. */
public final class fq {
    public boolean s;
    public pt0 x;

    public xf0 s(CallbackHolder scope, Object instance) {
        return xf0.IGNORED;
    }
}
