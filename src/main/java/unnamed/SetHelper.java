package unnamed;

import android.text.EmojiConsistency;

import java.util.Set;

public final class SetHelper {
    /** The emoji the platform draws in its own style (API 34). */
    public static Set getAllowedSet() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
