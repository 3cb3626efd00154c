package unnamed;

public final class Materializer {

    /** materializeModifier: composed modifiers are expanded for the current composition. */
    public static AnyModifier materialize(Composer2 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierTools.materialize(composer, modifier);
    }
}
