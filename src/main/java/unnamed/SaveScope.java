package unnamed;

/** What a TypedSavedState is saved for; the app passes it where SourceInfoNode takes a NodeData. */
public class SaveScope extends NodeData {
    public SaveScope(LayoutNodeInfo layoutNode) {
        super(layoutNode);
    }
}
