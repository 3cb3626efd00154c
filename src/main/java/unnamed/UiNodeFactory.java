/*
 * Re-exports, as companion, the ComposeUiNode companion that UiNode holds.
 */
package unnamed;

public final class UiNodeFactory {
    public static final Object companion = UiNode.COMPANION;
}
