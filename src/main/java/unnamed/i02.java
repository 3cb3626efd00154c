package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Window insets (WindowInsetsCompat): a holds them by type; b is the consumed insets. */
public final class i02 {
    public static final i02 b = new i02(new InsetsBounds(WindowInsetsCompat.CONSUMED));

    public final InsetsBounds a;

    public i02(InsetsBounds a) {
        this.a = a;
    }
}
