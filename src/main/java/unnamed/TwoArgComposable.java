package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 7: the refusal card's body (title, message, note) with its one button. */
public final class TwoArgComposable implements Function3 {
    public final RefusalScreenText text;
    public final Action onClose;

    public TwoArgComposable(RefusalScreenText text, Action onClose, byte kind) {
        this.text = text;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The title and note are RefusalScreenText's fixed texts.
        DialogsAliases.subtitle("No passkey for this address", composer, 6);
        DialogsAliases.bodyText(text.message, 0L, false, composer, 0, 6);
        DialogsAliases.bodyText("This is how Vaultkeeper works, not a fault: nothing was saved, and the website is told that Vaultkeeper made no passkey here.",
                0L, false, composer, 6, 6);
        DialogsAliases.primaryButton("Close", true, onClose, composer, 6, 0);
        return Unit.INSTANCE;
    }
}
