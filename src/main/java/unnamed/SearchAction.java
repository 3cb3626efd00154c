package unnamed;

import android.app.PendingIntent;

/** The "Search" row; subtitle names the caller. */
public final class SearchAction {
    public final PendingIntent pendingIntent;
    public final String subtitle;

    public SearchAction(PendingIntent pendingIntent, String subtitle) {
        this.pendingIntent = pendingIntent;
        this.subtitle = subtitle;
    }
}
