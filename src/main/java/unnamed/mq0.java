package unnamed;

public final class mq0 {

    /** start until end. */
    public static ue0 W(int start, int end) {
        return new ue0(start, end - 1);
    }

    public static void a(LocalBinding value, Object content, Composer2 composer, int changed) {
        LocalKey.provide(new LocalBinding[] {value}, content, composer, changed);
    }

    /** coerceIn. */
    public static double p(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** rememberComposableLambda. */
    public static ComposableBlock P(int key, Object block, Composer2 composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    /**
     * ScreenContentLambda kind 2: an effect over the lifecycle owner, keyed on the flag, the ap and
     * the owner (DisposableEffect with those keys; the Function1 is its effect).
     */
    public static void h(Boolean key1, ap key2, fm0 lifecycleOwner, r70 effects, n80 composer, int changed) {
        Effects.e(new Object[] {key1, key2, lifecycleOwner}, effects, composer);
    }
}
