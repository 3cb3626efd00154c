/*
 * Keeps the arguments of one PasskeyErrors.showAccountDialog call so the dialog can be run again
 * with the same title, site, working flag, content and change flags each time it is invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PasskeyErrors.showAccountDialog. */
public final class AccountDialogRestart implements Function2 {
    private final String title;
    private final String site;
    private final boolean working;
    private final ComposableFn content;
    private final int changed;

    public AccountDialogRestart(String title, String site, boolean working, ComposableFn content, int changed) {
        this.title = title;
        this.site = site;
        this.working = working;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The lowest bit of the stored flags is set on every rerun, and the second argument, also
        // named changed, is ignored.
        PasskeyErrors.showAccountDialog(title, site, working, content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
