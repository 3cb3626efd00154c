package unnamed;

public final class hn {

    /** materializeModifier: composed modifiers are expanded for the current composition. */
    public static AnyModifier H(Composer2 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierTools.materialize(composer, modifier);
    }
}
