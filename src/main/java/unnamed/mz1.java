package unnamed;

/** An insets animation; a is the real one. */
public final class mz1 {
    public androidx.core.view.WindowInsetsAnimationCompat a;
}
