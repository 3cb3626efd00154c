package unnamed;

public final class ViewSupport {
    public static void provideContentStyle(long color, TextStyle style, Object content, Composer2 composer, int changed) {
        StyleProviders.provideStyle(color, style, content, composer, changed);
    }
}
