package unnamed;

/** What an EmojiCompatInitRunnable of tag 0 was made with; it is not kept. */
public final class LoaderHolder {
}
