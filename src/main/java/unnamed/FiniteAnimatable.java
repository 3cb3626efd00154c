package unnamed;

public final class FiniteAnimatable extends Effects {

    public static void animateValue(kotlin.jvm.functions.Function2 block, Composer2 composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void dismissEffect(kotlin.jvm.functions.Function0 action, Composer2 composer) {
        sideEffect(action, composer);
    }
}
