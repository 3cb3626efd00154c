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
}
