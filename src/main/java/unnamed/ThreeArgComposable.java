package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 4: the body of the passkey-creation prompt: for whom and where, then create or cancel. */
public final class ThreeArgComposable implements Function3 {
    public final PasskeyCreation creation;
    public final Action onCreate;
    public final Action onCancel;

    public ThreeArgComposable(PasskeyCreation creation, Action onCreate, Action onCancel, byte kind) {
        this.creation = creation;
        this.onCreate = onCreate;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The account is named by its user name, else its display name, else the site's fallback.
        String account = creation.userName.length() > 0 ? creation.userName
                : creation.displayName.length() > 0 ? creation.displayName : creation.fallbackName;
        DialogsAliases.subtitle("Create a passkey for " + account + "?", composer, 0);
        DialogsAliases.bodyText("Website: " + creation.site, 0L, false, composer, 0, 6);
        if (creation.replacesExisting) {
            DialogsAliases.bodyText("It replaces the passkey this account already has here.", 0L, false, composer, 6, 6);
        }
        DialogsAliases.primaryButton("Create", true, onCreate, composer, 6, 0);
        DialogsAliases.textButton("Cancel", onCancel, composer, 6);
        return Unit.INSTANCE;
    }
}
