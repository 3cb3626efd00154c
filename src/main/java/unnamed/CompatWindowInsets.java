package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Window insets (WindowInsetsCompat): a holds them by type; b is the consumed insets. */
public final class CompatWindowInsets {
    public static final CompatWindowInsets CONSUMED = new CompatWindowInsets(new InsetsBounds(WindowInsetsCompat.CONSUMED));

    public final InsetsBounds bounds;

    public CompatWindowInsets(InsetsBounds a) {
        this.bounds = a;
    }
}
