package unnamed;

/** A focus target node of the copied focus code. */
public class FocusNode extends NodeLink {
    public final NodeLink node = this;
    public boolean isProcessingEnter;
    public boolean isProcessingExit;
    private FocusStateKind state = FocusStateKind.Inactive;

    public FocusStateKind focusState() {
        return state;
    }

    /** Moves from one state to another; a node in another state stays as it is. */
    public void replaceState(FocusStateKind from, FocusStateKind to) {
        if (state == from) {
            state = to;
        }
    }

    /** The focus properties are read from the modifier chain, which this copy does not keep. */
    public void fetchFocusProperties() {
    }
}
