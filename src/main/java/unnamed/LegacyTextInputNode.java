package unnamed;

/** LegacyTextInputElement's node: the adapter it is registered with while attached, and the text state. */
public final class LegacyTextInputNode extends ElementNode {
    public ServiceAdapter adapter;
    public ResultSink state;
    public ActiveRequest manager;
    public boolean attached;

    public LegacyTextInputNode(ServiceAdapter adapter, ResultSink state, ActiveRequest manager) {
        this.adapter = adapter;
        this.state = state;
        this.manager = manager;
    }
}
