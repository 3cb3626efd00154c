/*
 * Wraps the platform AutofillManager so it can be passed around and read back.
 */
package unnamed;

import android.view.autofill.AutofillManager;

/** The platform autofill manager. */
public final class AutofillManagerHolder {
    public final AutofillManager manager;

    public AutofillManagerHolder(AutofillManager manager) {
        this.manager = manager;
    }

    /**
     * Returns the same instance as the public field.
     */
    public final AutofillManager manager() {
        return manager;
    }
}
