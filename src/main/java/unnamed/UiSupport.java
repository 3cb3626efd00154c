/*
 * Row building for screens. startRow emits a layout node, then applies its measure policy, locals,
 * key hash and modifier through the UiNodes setters. checkboxRow puts a checkbox and a label
 * inside such a row and closes it with end(true).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Helpers of ScreenLambda. */
public final class UiSupport {
    private UiSupport() {
    }

    /**
     * Null-aware equality: true for two nulls, otherwise a.equals(b).
     */
    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static AnyModifier clickable(androidx.compose.ui.Modifier m, boolean enabled, Object label, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return TextUtils.clickable(m, enabled, label, onClick, defaults);
    }

    /** Opens a Row node with its children centered vertically; the caller closes it with end(true). */
    static void startRow(androidx.compose.ui.Modifier modifier, Composer composer) {
        Object policy = RowPolicies.of(UiDefaults.START, UiNodes.CENTER_VERTICALLY, composer, 48);
        // Long.hashCode xors the high and low 32-bit halves into an int; for example, 0x100000002
        // gives 1 ^ 2 = 3.
        int hash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocals();
        // A null modifier is replaced by the empty modifier before it is materialized.
        Object materialized = ModifierTools.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.startNode();
        // On first composition this creates a new layout node; on recomposition it reuses the node
        // already in place.
        if (composer.inserting) composer.createNode(NodeFactories.LAYOUT); else composer.useNode();
        // The setters need the node that createNode or useNode has just made current, so they must
        // come after those calls.
        NodeUpdater.set(UiNodes.SET_POLICY, composer, policy);
        NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
        Outlined.setKeyHash(hash, composer, UiNodes.SET_KEY_HASH, composer);
        NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);
    }

    /** A checkbox and its label; a tap anywhere on the row toggles it. */
    public static void checkboxRow(String label, boolean checked, androidx.compose.ui.Modifier modifier, Lambda2 onChange, Composer composer, int changed) {
        // The whole row is clickable, and a tap calls onChange with the negation of checked, so a
        // tap on the row and a tap on the box report the same new value.
        startRow(clickable(modifier == null ? EmptyModifier.INSTANCE : modifier, true, null, () -> onChange.invoke(!checked), 14), composer);
        Contents.checkbox(checked, onChange, null, true, null, composer, 0, 60);
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // Closes the row node that startRow opened; each startRow call needs exactly one
        // end(true).
        composer.end(true);
    }
}
