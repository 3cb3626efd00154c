package unnamed;

public class CallbackHolder extends ScopeFields {

    public int flags;

    public h80 attachState;

    public v70 content;

    public int token;

    public pt0 trackedValues;

    public au0 trackedMap;

    public fq owner;

    public CallbackHolder(fq owner) {
        this.owner = owner;
    }

    public CallbackHolder() {
    }

    /**
     * A null attachState counts as detached, as does a missing owner.
     */
    public final boolean isAttached() {
        fq e = this.owner;
        if (e != null) {
            h80 state = this.attachState;
            if (state != null ? state.a() : false) {
                return true;
            }
        }
        return false;
    }

    public final xf0 dispatch(Object obj) {
        xf0 result;
        fq e = this.owner;
        // With no owner, or a null result from it, this returns IGNORED.
        return (e == null || (result = e.s(this, obj)) == null) ? xf0.IGNORED : result;
    }

    /**
     * Notifies the owner first, then drops all links. Afterwards isAttached is false and dispatch
     * returns IGNORED.
     */
    public final void detach() {
        fq e = this.owner;
        if (e != null) {
            e.s = true;
            e.x.g();
        }
        this.owner = null;
        this.trackedValues = null;
        this.trackedMap = null;
        this.content = null;
    }

    public final void setSkipped(boolean z) {
        int i = this.flags;
        // Bit 32 (0x20) holds the skipped flag. Masking with -33 clears only that bit.
        this.flags = z ? i | 32 : i & (-33);
    }
}
