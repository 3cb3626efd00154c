package unnamed;

/** Told once the emoji metadata has loaded or failed to load. */
public interface EmojiInitCallback {
    void onInitialized();

    void onFailed(Throwable error);
}
