package unnamed;

/** An insets animation; a is the real one. */
public final class InsetsAnimationRef {
    public androidx.core.view.WindowInsetsAnimationCompat real;
}
