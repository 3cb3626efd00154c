package unnamed;

import android.view.KeyEvent;

public final class KeyUtils {
    private KeyUtils() {
    }

    /** The key event type: 2 key down, 1 key up, 0 anything else. */
    public static int keyType(KeyEvent event) {
        int action = event.getAction();
        return action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0;
    }

    /** The repository's content file under key, or null. */
    public static ContentFile find(Repository repository, Keys key) {
        return (ContentFile) repository.files.get(key);
    }
}
