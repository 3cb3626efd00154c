/*
 * Trie node whose children are keyed by codepoint in a SparseArray. insert walks or creates one
 * child per codepoint and stores the whole sequence on the node reached at the end position.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray children;
    public CodepointSequence value;

    public TrieNode(int i) {
        this.children = new SparseArray(i);
    }

    public final void insert(CodepointSequence text, int start, int end) {
        SparseArray sparseArray = this.children;
        TrieNode trieNode = (TrieNode) sparseArray.get(text.codepointAt(start));
        if (trieNode == null) {
            // New children start with room for one entry of their own.
            trieNode = new TrieNode(1);
            sparseArray.put(text.codepointAt(start), trieNode);
        }
        // end is inclusive: insert(text, 0, 2) creates nodes for the codepoints at 0, 1 and 2 and
        // stores text on the third node. start must not exceed end.
        if (end > start) {
            trieNode.insert(text, start + 1, end);
        } else {
            trieNode.value = text;
        }
    }
}
