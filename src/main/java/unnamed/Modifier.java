package unnamed;

/**
 * The real Modifier under the app's names: Modifier is the root of the names, AnyModifier
 * (which wraps the real chain) implements them all, and chaining returns it.
 */
public interface Modifier extends androidx.compose.ui.Modifier {

    @Override
    default AnyModifier then(androidx.compose.ui.Modifier other) {
        return new AnyModifier(androidx.compose.ui.Modifier.super.then(other));
    }

    default AnyModifier align(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
