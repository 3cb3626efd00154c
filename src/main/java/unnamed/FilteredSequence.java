package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/** kotlin's filtering sequence: keeps the values whose test equals keep (false gives filterNot). */
public final class FilteredSequence implements Sequence, SequenceSource {
    private final FilteringSequence sequence;

    public FilteredSequence(Sequence source, boolean keep, Function1 test) {
        this.sequence = new FilteringSequence(source, keep, test);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
