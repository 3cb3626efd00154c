/*
 * Reacts to a view being attached to or detached from a window, with the opcode given at
 * construction choosing how the target is treated. Opcode 0 treats the target as a
 * ComponentCallbackHolder: its callbacks are registered with the application context on attach and
 * unregistered on detach, and the holder's registered flag keeps each step from repeating. Opcode
 * 1 disposes a DisposableComposeView's composition on detach unless some ancestor is tagged as a
 * pooling container. Any other opcode removes this listener on detach and cancels the target job.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.zaltalix.android.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final byte opcode;

    public final Object target;

    public AttachStateListener(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    private final void ignoreAttach(View view) {
    }

    private final void ignoreDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only opcode 0 acts on attach; every other opcode falls through and does nothing here.
        switch (this.opcode) {
            case 0:
                ComponentCallbackHolder componentCallbackHolder = (ComponentCallbackHolder) this.target;
                Context context = view.getContext();
                // The flag stops the same callbacks from being registered twice when attach fires
                // again without a detach in between.
                if (!componentCallbackHolder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(componentCallbackHolder.callbacks);
                    componentCallbackHolder.registered = true;
                    break;
                }
                break;
            default:
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 0:
                ComponentCallbackHolder componentCallbackHolder = (ComponentCallbackHolder) target;
                Context context = view.getContext();
                // Unregisters only when registered, so a detach with no earlier attach changes
                // nothing.
                if (componentCallbackHolder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(componentCallbackHolder.callbacks);
                    componentCallbackHolder.registered = false;
                    break;
                }
                break;
            case 1:
                DisposableComposeView composeView = (DisposableComposeView) target;
                ViewParent parent = composeView.getParent();
                // Walks up the parents; a pooling container keeps the composition alive.
                Iterator it = (parent == null ? EmptySequences.EMPTY : new MappedSequence(new ParentChain(parent, (byte) 3), Filters.parentOf, (byte) 1)).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Entries that are not views are skipped rather than ending the walk.
                        if (!(next instanceof View)) {
                            continue;
                        } else {
                            View view2 = (View) next;
                            Object tag = view2.getTag(R.id.is_pooling_container_tag);
                            Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                            // A missing or non-Boolean tag counts as false, so only an explicit
                            // true keeps the composition.
                            if (bool != null ? bool.booleanValue() : false) {
                                break;
                            }
                        }
                    } else {
                        // Reached only when the chain runs out with no ancestor tagged true; a
                        // null parent gives an empty chain, so a view without a parent disposes at
                        // once.
                        composeView.disposeComposition();
                        break;
                    }
                }
                break;
            default:
                // The listener removes itself before cancelling, so later attach changes of this
                // view no longer reach it.
                view.removeOnAttachStateChangeListener(this);
                ((CancellableJob) target).cancel(null);
                break;
        }
    }
}
