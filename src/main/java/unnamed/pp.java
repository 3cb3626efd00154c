package unnamed;

public final class pp {
    /** ComposeUiNode's companion, read before a node is emitted. */
    public static final Object c = UiNode.COMPANION;
}
