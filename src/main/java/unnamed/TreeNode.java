package unnamed;

/** A node of the modifier tree that DispatchingFunction's kind 0 visits. */
public class TreeNode {
}
