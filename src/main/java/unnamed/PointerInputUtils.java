/*
 * Pointer helpers: allSourcesMouseOrTouchpad decides from input device sources, and defaultSlot
 * aliases CredentialProviderSupport.SECONDARY_SLOT.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class PointerInputUtils {
    public static final SpacingAlign defaultSlot = CredentialProviderSupport.SECONDARY_SLOT;

    public static final boolean allSourcesMouseOrTouchpad(PointerEventSource source) {
        List pointers = source.changes;
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerChange pointer = (PointerChange) pointers.get(i);
            int type = pointer.type;
            // Pointers of type 2 are skipped without consulting the event.
            if (type != 2) {
                InputEvent event = source.nextEvent();
                // A null event counts as not coming from a mouse.
                boolean fromMouse = event != null && event.isFromSource(InputDevice.SOURCE_MOUSE);
                if (!fromMouse) {
                    // nextEvent is called a second time for the touchpad check instead of reusing
                    // event.
                    InputEvent event2 = source.nextEvent();
                    boolean fromTouchpad = event2 != null && event2.isFromSource(InputDevice.SOURCE_TOUCHPAD);
                    if (!fromTouchpad) {
                        return false;
                    }
                }
                // the first pointer that is not of type 2 decides the result
                break;
            }
        }
        // Also reached for an empty list or for one that holds only type-2 pointers.
        return true;
    }
}
