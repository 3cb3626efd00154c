/*
 * Thin aliases over Effects: animateValue starts a keyed launched effect, dismissEffect runs a
 * side effect.
 */
package unnamed;

public final class FiniteAnimatable extends Effects {

    public static void animateValue(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void dismissEffect(kotlin.jvm.functions.Function0 action, Composer composer) {
        sideEffect(action, composer);
    }
}
