/*
 * Wraps a Compose node setter function in one object that can be passed wherever a ComposeStateKey
 * or a BinaryAction is expected. invoke hands both arguments to the wrapped function and returns
 * whatever that function returns.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** One of the real ComposeUiNode setters, under every setter type the app declares. */
public final class UiSetter implements ComposeStateKey, BinaryAction {
    /**
     * Each constant is built once, when the class loads, from a ComposeUiNode companion getter.
     */
    public static final UiSetter MEASURE_POLICY = new UiSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UiSetter LOCALS = new UiSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final UiSetter KEY_HASH = new UiSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final UiSetter MODIFIER = new UiSetter(ComposeUiNode.Companion.getSetModifier());
    public final Function2 real;

    public UiSetter(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
