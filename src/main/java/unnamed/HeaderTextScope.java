/*
 * Stores Dialogs.HeaderText's arguments so the call can be repeated as a restart; invoke replays
 * the stored text, colour, bold flag and masks using the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.HeaderText. */
public final class HeaderTextScope implements Function2 {
    public final String text;
    public final long color;
    public final boolean bold;
    public final int changed;
    public final int changed1;

    public HeaderTextScope(String text, long color, boolean bold, int changed, int changed1) {
        this.text = text;
        this.color = color;
        this.bold = bold;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored mask is passed with its lowest bit set; changed1 is passed as stored.
        Dialogs.HeaderText(text, color, bold, DialogsAliases.composer(composer), this.changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
