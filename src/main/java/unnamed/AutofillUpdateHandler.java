/*
 * Runs one of two callbacks, chosen by a mode byte fixed at construction. Mode 0 handles an
 * autofill password update. It shows a toast with the entry name and reads the field-id lists from
 * the activity's intent. It maps username fields to the entry's username, current-password fields
 * to its stored password and new-password fields to the new password, then finishes the activity
 * with a dataset built from that map. Any other mode treats the arguments as old and new toggle
 * values. When the controller is active and the on-state changed, it attaches or detaches the
 * controller's handle and swaps its session.
 */
package unnamed;

import kotlin.Unit;
import android.widget.Toast;

import com.zaltalix.android.autofill.AutofillActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AutofillUpdateHandler extends ObservedAction implements BinaryAction {

    public final byte mode;

    public AutofillUpdateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte mode = this.mode;
        Object receiver = this.receiver;
        Unit unit = Unit.INSTANCE;
        // Mode 0 expects (VaultItem, String) and an AutofillActivity receiver; any other mode
        // expects two ToggleValues and a ToggleController receiver, and wrong types throw
        // ClassCastException.
        switch (mode) {
            case 0:
                VaultItem entry = (VaultItem) p0;
                String newPassword = (String) p1;
                // getClass() throws NullPointerException on a null entry or password, acting as a
                // null check.
                entry.getClass();
                newPassword.getClass();
                AutofillActivity activity = (AutofillActivity) receiver;
                String entryId = entry.name;
                String entryUser = entry.username;
                Toast.makeText(activity, "Updated " + entryId + " in ZaltaLix.", 0).show();
                List currentPasswords = Icons.getStringListExtra(activity.getIntent(), "com.zaltalix.android.autofill.CURRENT_PASSWORDS");
                List existingAdditions = Icons.getStringListExtra(activity.getIntent(), "com.zaltalix.android.autofill.NEW_PASSWORDS");
                // New-password field ids come from NEW_PASSWORDS when it is non-empty; for
                // example, PASSWORDS [a, b, c] with CURRENT_PASSWORDS [b] and no NEW_PASSWORDS
                // gives additions [a, c].
                if (existingAdditions.isEmpty()) {
                    // Fall back to all password fields, minus those already holding the current password
                    List allPasswords = Icons.getStringListExtra(activity.getIntent(), "com.zaltalix.android.autofill.PASSWORDS");
                    Iterable cachedPasswords = (Iterable) SetUtils.toSet(currentPasswords);
                    Collection cachedPasswordsSet = cachedPasswords instanceof Collection
                            ? (Collection) cachedPasswords
                            : SetUtils.toList(cachedPasswords);
                    // With no current-password fields, every password field gets the new password.
                    if (cachedPasswordsSet.isEmpty()) {
                        existingAdditions = SetUtils.toList(allPasswords);
                    } else {
                        ArrayList remaining = new ArrayList();
                        for (Object element : allPasswords) {
                            if (!cachedPasswordsSet.contains(element)) {
                                remaining.add(element);
                            }
                        }
                        existingAdditions = remaining;
                    }
                }

                List cachedUsernamesList = Icons.getStringListExtra(activity.getIntent(), "com.zaltalix.android.autofill.USERNAMES");
                // Capacity is derived from the list size with a floor of 16, so small lists still
                // get a default-sized table.
                LinkedHashMap map = new LinkedHashMap(Math.max(
                        CoroutineUtils.mapCapacity(CollectionSizeUtils.sizeOf(cachedUsernamesList)),
                        16
                ));
                for (Object element : cachedUsernamesList) {
                    CompatHelper.checkAutofillId(element);
                    map.put(element, entryUser);
                }

                LinkedHashMap map2 = new LinkedHashMap(Math.max(
                        CoroutineUtils.mapCapacity(CollectionSizeUtils.sizeOf(currentPasswords)),
                        16
                ));
                for (Object element : currentPasswords) {
                    CompatHelper.checkAutofillId(element);
                    map2.put(element, entry.password);
                }

                // Each later putAll overwrites earlier keys: an id listed as both a username and a
                // current password gets the stored password, and an id in both the current and new
                // lists ends up with the new password.
                Map mergedMap = new LinkedHashMap(map);
                mergedMap.putAll(map2);

                LinkedHashMap map3 = new LinkedHashMap(Math.max(
                        CoroutineUtils.mapCapacity(CollectionSizeUtils.sizeOf(existingAdditions)),
                        16
                ));
                for (Object element : existingAdditions) {
                    CompatHelper.checkAutofillId(element);
                    map3.put(element, newPassword);
                }

                LinkedHashMap combinedDataset = new LinkedHashMap(mergedMap);
                combinedDataset.putAll(map3);

                activity.finishWithDataset(DatasetBuilder.build(activity, entryId, entryUser, combinedDataset));
                return unit;
            default:
                ToggleValue value = (ToggleValue) p0;
                ToggleValue newValue = (ToggleValue) p1;

                ToggleController controller = (ToggleController) receiver;
                // Nothing happens unless the controller is active and the on-state actually flips,
                // so repeated equal values are ignored.
                if (controller.active) {
                    boolean first = newValue.isOn();
                    if (first != value.isOn()) {

                        ToggleListener listener = controller.listener;
                        if (listener != null) {
                            // The listener hears the new state before the handle and session
                            // change.
                            listener.onToggled(first);
                        }

                        ToggleHandle handle;
                        if (first) {
                            PasswordFormUtilsKt.launchCoroutine(
                                    controller.getScope(),
                                    null,
                                    new ToggleAction(controller, null, (byte) 1),
                                    1
                            );
                            // The handle is read from ref.value after launchWith returns; if it is
                            // still null, nothing is attached and the controller's handle becomes
                            // null.
                            Ref ref = new Ref();
                            CoroutineUtils.launchWith(controller, new ActionTask(ref, controller, (byte) 18));
                            handle = (ToggleHandle) ref.value;
                            if (handle != null) {
                                handle.attach();
                            }
                            controller.handle = handle;
                            LayoutNodeWrapper wrapper = controller.wrapper;
                            // Turning on refreshes state only when the wrapper exists and its root
                            // is attached; turning off always refreshes.
                            if (wrapper != null && wrapper.getRootWrapper().attached) {
                                controller.refreshState();
                            }
                        } else {
                            handle = controller.handle;
                            if (handle != null) {
                                handle.detach();
                            }
                            controller.handle = null;
                            controller.refreshState();
                        }

                        CoroutineUtils.notifyStateChanged(controller);
                        ToggleTarget target = controller.target;
                        if (target != null) {
                            ToggleSession oldSession = controller.session;
                            // Turning on cancels any old session before applying and storing a
                            // fresh one, so only one session is kept; turning off only cancels the
                            // old one.
                            if (first) {
                                if (oldSession != null) {
                                    controller.applySession(target, new ToggleSessionCancel(oldSession));
                                    controller.session = null;
                                }
                                ToggleSession newSession = new ToggleSession();
                                controller.applySession(target, newSession);
                                controller.session = newSession;
                            } else if (oldSession != null) {
                                controller.applySession(target, new ToggleSessionCancel(oldSession));
                                controller.session = null;
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
