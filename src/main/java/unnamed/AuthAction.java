package unnamed;

import android.app.PendingIntent;

/** The "Unlock" row shown while the vault is locked. */
public final class AuthAction {
    public final PendingIntent pendingIntent;

    public AuthAction(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
