/*
 * Keeps a scope's flags, attach anchor, content action and tracked values alongside the owner that
 * handles its invalidation. dispatch forwards invalidation to that owner, and detach cuts the link
 * and clears the owner's tracked values.
 */
package unnamed;

public class CallbackHolder extends ScopeFields {

    public int flags;

    public ScopeAnchor attachState;

    public BinaryAction content;

    public int token;

    public TrackedValues trackedValues;

    public TrackedListMap trackedMap;

    public ScopeOwner owner;

    public CallbackHolder(ScopeOwner owner) {
        this.owner = owner;
    }

    public CallbackHolder() {
    }

    public final boolean isAttached() {
        // True only while an owner is set and the anchor exists and reports itself valid.
        ScopeOwner e = this.owner;
        if (e != null) {
            ScopeAnchor state = this.attachState;
            if (state != null ? state.isValid() : false) {
                return true;
            }
        }
        return false;
    }

    public final InvalidationOutcome dispatch(Object obj) {
        InvalidationOutcome result;
        ScopeOwner e = this.owner;
        // A missing owner and a null result from invalidate both become IGNORED, so this never
        // returns null.
        return (e == null || (result = e.invalidate(this, obj)) == null) ? InvalidationOutcome.IGNORED : result;
    }

    public final void detach() {
        ScopeOwner e = this.owner;
        if (e != null) {
            // The owner is flagged and its tracked values cleared before the reference is dropped;
            // afterwards dispatch returns IGNORED and isAttached returns false.
            e.scopeReleased = true;
            e.trackedValues.clear();
        }
        this.owner = null;
        this.trackedValues = null;
        this.trackedMap = null;
        this.content = null;
    }

    public final void setSkipped(boolean z) {
        int i = this.flags;
        // Bit 0x20 holds the skipped flag and -33 is its complement, so other bits stay as they
        // are; e.g. flags 0x05 becomes 0x25 when set and 0x05 again when cleared.
        this.flags = z ? i | 32 : i & (-33);
    }
}
