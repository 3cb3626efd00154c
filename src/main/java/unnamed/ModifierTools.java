package unnamed;

public final class ModifierTools {

    /** materializeModifier: composed modifiers are expanded for the current composition. */
    public static AnyModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return new AnyModifier(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.real, modifier));
    }
}
