package unnamed;

/**
 * The walk's state over the emoji trie: walkState 1 at the root or 2 inside a match, the current
 * node, the node of the last complete match, the last code point and the depth.
 */
public final class EmojiMatchState {
    public final EmojiTrieNode root;
    public int walkState = 1;
    public EmojiTrieNode currentNode;
    public EmojiTrieNode flushNode;
    public int lastCodepoint;
    public int currentDepth;

    public EmojiMatchState(EmojiTrieNode root) {
        this.root = root;
        this.currentNode = root;
    }

    public void reset() {
        walkState = 1;
        currentNode = root;
        currentDepth = 0;
    }

    /** A single code point counts as an emoji only in emoji presentation (followed by U+FE0F). */
    public boolean isEmojiStyle() {
        return lastCodepoint == 65039;
    }
}
