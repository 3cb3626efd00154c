package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** The fold step of materializing a modifier: each composed element is expanded in this composition. */
public final class ModifierOp implements Function2 {
    private final Composer composer;

    public ModifierOp(Composer composer, int kind) {
        this.composer = composer;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return ((Modifier) acc).then(ComposedModifierKt.materializeModifier(composer.real, (Modifier) element));
    }
}
