/*
 * Wraps one real Compose modifier so it can be passed under every modifier interface the app uses.
 * Each chain operation delegates to the wrapped modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A real modifier chain seen under every name the app declares modifiers by. */
public final class AnyModifier implements UiModifier, Modifier, ModifierChain, FillModifier, EmptyModifier, ModifierCompanion, BaseModifier, BlankModifier {
    public static final AnyModifier EMPTY = new AnyModifier(androidx.compose.ui.Modifier.Companion);
    public final androidx.compose.ui.Modifier real;

    public AnyModifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    @Override
    public AnyModifier then(androidx.compose.ui.Modifier other) {
        // Chaining unwraps another AnyModifier first, so the real chain never contains a wrapper,
        // and the result is a new wrapper that leaves this one unchanged.
        return new AnyModifier(real.then(other instanceof AnyModifier ? ((AnyModifier) other).real : other));
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        // Both sides are unwrapped, so two wrappers with equal chains are equal. A wrapper also
        // equals a bare modifier that equals its chain; hashCode matches because it is the chain's
        // hash.
        return real.equals(other instanceof AnyModifier ? ((AnyModifier) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
