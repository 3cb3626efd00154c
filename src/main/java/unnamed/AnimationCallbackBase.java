package unnamed;

import java.util.List;

/** An insets animation callback (WindowInsetsAnimationCompat.Callback) with its dispatch mode. */
public abstract class AnimationCallbackBase {
    public final int dispatchMode;

    public AnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void prepareAnimation(mz1 animation);

    public abstract AnimationBounds startAnimation(mz1 animation, AnimationBounds bounds);

    public abstract i02 progressInsets(i02 insets, List runningAnimations);

    public abstract void finishAnimation(mz1 animation);
}
