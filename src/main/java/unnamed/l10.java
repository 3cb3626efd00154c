package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat: d() whether it is configured, a().e() loads it. */
public final class l10 {
    private static final l10 INSTANCE = new l10();

    public static boolean d() {
        return EmojiCompat.isConfigured();
    }

    public static l10 a() {
        return INSTANCE;
    }

    public void e() {
        EmojiCompat.get().load();
    }
}
