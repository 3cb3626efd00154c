/*
 * A lazy sequence that keeps elements of source by predicate, choosing Kotlin's filter or
 * filterNot by sendWhen.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin's FilteringSequence: keeps the elements whose predicate result equals sendWhen. */
public final class FilteringSequence implements Sequence, SequenceSource {
    private final Sequence source;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // Builds a fresh filtered view on each call, so every iterator re-reads source; with
        // sendWhen false, elements whose predicate is false are kept.
        return (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
