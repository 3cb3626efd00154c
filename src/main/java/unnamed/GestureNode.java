package unnamed;

/** A TreeNode that handles gestures for its target. */
public class GestureNode extends TreeNode {
    public Object target;
}
