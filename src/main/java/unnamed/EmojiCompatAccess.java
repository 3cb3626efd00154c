package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat: d() whether it is configured, a().e() loads it. */
public final class EmojiCompatAccess {
    private static final EmojiCompatAccess INSTANCE = new EmojiCompatAccess();

    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiCompatAccess get() {
        return INSTANCE;
    }

    public void load() {
        EmojiCompat.get().load();
    }
}
