/*
 * Keeps an InsetsHolder in step with window insets, both when insets arrive directly and while an
 * inset animation runs. applyInsets records the latest insets and always writes insetsState, but
 * writes animationState and calls updateInsets only when no animation has been prepared.
 * prepareAnimation sets both flags, and startAnimation clears animationRunning. finishAnimation
 * clears both and, for an animation with positive duration, applies the recorded insets. On API
 * level 30, insets applied while animationRunning is still set post this object as a Runnable, and
 * run then applies the recorded insets itself.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends AnimationCallbackBase implements Runnable, ViewAttachListener, View.OnAttachStateChangeListener {
    public final InsetsHolder insetsHolder;
    public CompatWindowInsets lastInsets;
    public boolean prepared;
    public boolean animationRunning;

    public InsetsAnimationCallback(InsetsHolder insetsHolder) {
        // Passes 1 to the base constructor when the holder is not consumed and 0 when it is.
        super(!insetsHolder.consumed ? 1 : 0);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public void prepareAnimation(InsetsAnimationRef editView) {
        InsetsAnimationCallback editView_ = (InsetsAnimationCallback) this;
        boolean javaScreenName = true;
        editView_.animationRunning = javaScreenName;
        editView_.prepared = javaScreenName;
    }

    @Override
    public CompatWindowInsets progressInsets(CompatWindowInsets arg0View, List editView_) {
        InsetsAnimationCallback editView = (InsetsAnimationCallback) this;
        InsetsHolder holder = editView.insetsHolder;
        // Each animation step feeds its insets to the holder; the insets are passed on only if the
        // holder is not consumed.
        InsetsHolder.updateInsets(holder, arg0View);
        boolean consumed = holder.consumed;
        if (consumed) {
            return CompatWindowInsets.CONSUMED;
        } else {
            return arg0View;
        }
    }

    @Override
    public void finishAnimation(InsetsAnimationRef animation) {
        InsetsAnimationCallback callback = (InsetsAnimationCallback) this;
        callback.animationRunning = false;
        callback.prepared = false;
        CompatWindowInsets currentInsets = callback.lastInsets;
        // Final insets are applied only for an animation with positive duration, and only when
        // applyInsets has recorded insets since they were last cleared.
        if (animation.real.getDurationMillis() > 0L && currentInsets != null) {
            InsetsBounds insets = currentInsets.bounds;
            InsetsHolder insetsHolder = callback.insetsHolder;
            insetsHolder.animationState.set(InsetsConverter.toPlatformInsets(insets.getInsets(8)));
            insetsHolder.insetsState.set(InsetsConverter.toPlatformInsets(insets.getInsets(8)));
            InsetsHolder.updateInsets(insetsHolder, currentInsets);
        }

        // lastInsets is cleared whether or not it was applied.
        callback.lastInsets = null;
    }

    @Override
    public AnimationBounds startAnimation(InsetsAnimationRef animation, AnimationBounds bounds) {
        InsetsAnimationCallback callback = (InsetsAnimationCallback) this;
        callback.animationRunning = false;
        return bounds;
    }

    @Override
    public CompatWindowInsets applyInsets(View view, CompatWindowInsets compat) {
        InsetsAnimationCallback callback = (InsetsAnimationCallback) this;
        callback.lastInsets = compat;
        InsetsHolder editHelper = callback.insetsHolder;
        InsetsState maybeCurrentIme = editHelper.insetsState;
        InsetsBounds imeInsets = compat.bounds;
        maybeCurrentIme.set(InsetsConverter.toPlatformInsets(imeInsets.getInsets(8)));
        // While the animation is marked running, the holder is not updated here. On API level 30
        // only, the update is deferred to run through view.post.
        if (callback.animationRunning) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(callback);
            }
        } else if (!callback.prepared) {
            editHelper.animationState.set(InsetsConverter.toPlatformInsets(imeInsets.getInsets(8)));
            InsetsHolder.updateInsets(editHelper, compat);
        }

        // A consumed holder returns CompatWindowInsets.CONSUMED rather than the incoming insets.
        if (editHelper.consumed) {
            return CompatWindowInsets.CONSUMED;
        } else {
            return compat;
        }
    }

    @Override
    public void onViewAttachedToWindow(View editView) {
        editView.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    @Override
    public void run() {
        InsetsAnimationCallback view_ = this;
        // Does nothing unless animationRunning is still set, meaning startAnimation has not
        // cleared it.
        if (view_.animationRunning) {
            view_.animationRunning = false;
            view_.prepared = false;
            CompatWindowInsets editView = view_.lastInsets;
            if (editView != null) {
                InsetsHolder view = view_.insetsHolder;
                InsetsState widgetName = view.animationState;
                InsetsBounds insets = editView.bounds;
                CompatWindowInsets widgetName_ = view_.lastInsets;
                widgetName.set(InsetsConverter.toPlatformInsets(insets.getInsets(8)));
                InsetsHolder.updateInsets(view, widgetName_);
                view_.lastInsets = null;
            }
        }
    }
}
