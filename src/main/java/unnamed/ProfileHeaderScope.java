/*
 * Calls Dialogs.ProfileHeader again when the composer restarts its scope, using the content and
 * flags captured on the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.ProfileHeader. */
public final class ProfileHeaderScope implements Function2 {
    public final ComposableSlot content;
    public final int changed;
    public final byte kind;

    public ProfileHeaderScope(ComposableSlot content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored, and the saved flags go in with bit 0 set.
        Dialogs.ProfileHeader(content, DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
