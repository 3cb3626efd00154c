package unnamed;

public final class Layout2 {

    /** materializeModifier: composed modifiers are expanded for the current composition. */
    public static AnyModifier composed(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierTools.materialize(composer, modifier);
    }
}
