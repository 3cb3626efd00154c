package unnamed;

import android.util.SparseArray;

/** A node of the emoji trie: children by code point, and the emoji that ends here or null. */
public final class EmojiTrieNode {
    public final SparseArray children = new SparseArray();
    public EmojiGlyph glyph;
}
