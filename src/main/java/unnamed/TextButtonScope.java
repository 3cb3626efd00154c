/*
 * Keeps the arguments of one Dialogs.TextButton call so the call can be run again later with
 * whatever composer invoke receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Dialogs.TextButton. */
public final class TextButtonScope implements Function2 {
    public final String text;
    public final Action onClick;
    public final int changed;
    public final byte kind;

    public TextButtonScope(String text, Action onClick, int changed, byte kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is ORed into the stored flags, as compose restart lambdas do; invoke's own changed
        // argument is shadowed and never read.
        Dialogs.TextButton(text, onClick, DialogsAliases.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}
