/*
 * Static helpers for views: one forwards a content style to StyleProviders, the other wraps a
 * view's autofill id in a ValueHolder3.
 */
package unnamed;

public final class ViewSupport {
    public static void provideContentStyle(long color, TextStyle style, Object content, Composer composer, int changed) {
        StyleProviders.provideStyle(color, style, content, composer, changed);
    }

    public static ValueHolder3 autofillIdOf(android.view.View view) {
        // getAutofillId is an API 26 method of View.
        return new ValueHolder3(view.getAutofillId());
    }
}
