package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A list seen as a sequence (kotlin's asSequence of an Iterable). */
public final class ListSource implements Sequence, SequenceSource {
    private final Iterable items;

    public ListSource(Iterable items, byte kind) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
