package unnamed;

/**
 * The walk's state over the emoji trie: a 1 at the root or 2 inside a match, c the current node,
 * d the node of the last complete match, e the last code point, f the depth.
 */
public final class EmojiMatchState {
    public final EmojiTrieNode root;
    public int a = 1;
    public EmojiTrieNode c;
    public EmojiTrieNode d;
    public int e;
    public int f;

    public EmojiMatchState(EmojiTrieNode root) {
        this.root = root;
        this.c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /** A single code point counts as an emoji only in emoji presentation (followed by U+FE0F). */
    public boolean b() {
        return e == 65039;
    }
}
