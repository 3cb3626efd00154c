/*
 * A restart lambda that calls Dialogs.IconPlaceholder again with the size and changed flags it
 * saved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.IconPlaceholder. */
public final class IconPlaceholderScope implements Function2 {
    public final int size;
    public final int changed;

    public IconPlaceholderScope(int size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument is converted before the call. The second invoke argument is
        // ignored, and bit 1 is ORed into the saved flags.
        Dialogs.IconPlaceholder(size, DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
