package unnamed;

/** The emoji metadata; c is the root of its trie (EmojiTrieNode). */
public class EmojiTrieHolder {
    public Object rootNode;
}
