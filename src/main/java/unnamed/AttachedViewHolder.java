/*
 * Keeps a node in step with the inset state shared per view: attaching looks up the view's
 * InsetsHolder and copies its current value into this node, and detaching lowers that holder's
 * attach count so that the last detach unhooks the view's listeners.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

@SuppressWarnings({"NewMethodNamingConvention", "MethodMayBeStatic"})
public final class AttachedViewHolder extends ViewGroupBase {
    public InsetsProvider layoutHolder;
    public InsetsHolder attachInfo;

    @Override
    public final void onAttach() {
        View v = CoroutineUtils.requireView(this);
        WeakHashMap infoMap = InsetsHolder.holders;
        InsetsHolder info = InsetsHolderStore.forView(v);
        info.attach(v);

        // getClass() only forces a NullPointerException if layoutHolder was never set; the value
        // is not otherwise used.
        layoutHolder.getClass();
        InsetsValue pinLayerTransform = info.current;

        // Only a changed value triggers invalidateValue, so reattaching with an equal value causes
        // no extra invalidation.
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(pinLayerTransform, currentValue)) {
            currentValue = pinLayerTransform;
            invalidateValue();
        }

        // onDetach works on this stored holder, so it has to be set before the node can detach.
        attachInfo = info;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View v = CoroutineUtils.requireView(this);
        // A node that never attached has a null holder, skips the count update, and only runs
        // super.onDetach.
        InsetsHolder info = attachInfo;
        if (info != null) {
            info.attachCount--;
            // The last detaching node removes the listeners from the view
            if (info.attachCount == 0) {
                int i = CompatFlags.value;
                InsetsListenerCompat.setListener(v, null);
                InsetsAnimationCompat.setCallback(v, null);
                v.removeOnAttachStateChangeListener(info.attachListener);
            }
        }
        super.onDetach();
    }

    public AttachedViewHolder(NodeConfig androidContentContext) {
        super(androidContentContext);
    }
}
