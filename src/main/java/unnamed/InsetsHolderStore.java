package unnamed;

import android.view.View;

/** The InsetsHolder of each view, made on first use. */
public final class InsetsHolderStore {
    public static InsetsHolder forView(View view) {
        InsetsHolder holder = (InsetsHolder) InsetsHolder.holders.get(view);
        if (holder == null) {
            holder = new InsetsHolder();
            InsetsHolder.holders.put(view, holder);
        }
        return holder;
    }
}
