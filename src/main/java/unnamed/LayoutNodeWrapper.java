package unnamed;

/**
 * One layer of a layout node's measuring chain: the node, the layers below (downstream) and above
 * (upstream), and the size it measured (packed width/height).
 */
public abstract class LayoutNodeWrapper {
    public LayoutNodeInfo layoutNode;
    public LayoutNodeWrapper downstream;
    public LayoutNodeWrapper upstream;
    public LookaheadDelegate lookaheadDelegate;
    public long measuredSize;
    public boolean attached;
    public float density = 1f;
    public float fontScale = 1f;
    public Object parentData;

    public abstract ModifierNode tailNode();

    public LookaheadDelegate getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }

    public Object getParentData() {
        return parentData;
    }

    /** The outermost layer. */
    public LayoutNodeWrapper getRootWrapper() {
        LayoutNodeWrapper wrapper = this;
        while (wrapper.upstream != null) {
            wrapper = wrapper.upstream;
        }
        return wrapper;
    }
}
