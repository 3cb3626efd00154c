package unnamed;

/** The parent a composition recomposes under (the real CompositionContext). */
public final class ParentComposition {
    public final androidx.compose.runtime.CompositionContext real;

    public ParentComposition(androidx.compose.runtime.CompositionContext real) {
        this.real = real;
    }
}
