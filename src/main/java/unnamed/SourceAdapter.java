/*
 * Lets a SequenceSource be iterated wherever an ItemSequence is expected.
 */
package unnamed;

import java.util.Iterator;

/** A source seen as a sequence. */
public final class SourceAdapter implements ItemSequence {
    private final SequenceSource source;

    public SourceAdapter(SequenceSource source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Each call returns the source's own fresh iterator.
        return source.iterator();
    }
}
