package unnamed;

import kotlin.ranges.IntRange;

public final class ComposeRuntimeShortcuts {

    /** start until end. */
    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static void provideLocal(LocalBinding value, Object content, Composer composer, int changed) {
        LocalKey.provide(new LocalBinding[] {value}, content, composer, changed);
    }

    /** coerceIn. */
    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** rememberComposableLambda. */
    public static ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    /**
     * ScreenContentLambda kind 2: an effect over the lifecycle owner, keyed on the flag, the LifecycleEffectKey and
     * the owner (DisposableEffect with those keys; the Function1 is its effect).
     */
    public static void lifecycleDisposableEffect(Boolean key1, LifecycleEffectKey key2, LifecycleOwner lifecycleOwner, Lambda2 effects, Composer composer, int changed) {
        Effects.disposableEffect(new Object[] {key1, key2, lifecycleOwner}, effects, composer);
    }
}
