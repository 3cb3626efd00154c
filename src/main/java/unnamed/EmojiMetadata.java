package unnamed;

/** The loaded emoji metadata (EmojiTrieHolder under the loader's name). */
public class EmojiMetadata extends EmojiTrieHolder {
}
