/*
 * Base for insets animation callbacks, fixing the dispatch mode at construction and leaving
 * subclasses to handle the prepare, start, progress and finish steps.
 */
package unnamed;

import java.util.List;

/** An insets animation callback (WindowInsetsAnimationCompat.Callback) with its dispatch mode. */
public abstract class AnimationCallbackBase {
    public final int dispatchMode;

    public AnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void prepareAnimation(InsetsAnimationRef animation);

    public abstract AnimationBounds startAnimation(InsetsAnimationRef animation, AnimationBounds bounds);

    /**
     * Receives the insets for the current frame and the animations still running, and returns the
     * insets to pass on.
     */
    public abstract CompatWindowInsets progressInsets(CompatWindowInsets insets, List runningAnimations);

    public abstract void finishAnimation(InsetsAnimationRef animation);
}
