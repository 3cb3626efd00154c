/*
 * Wraps a kotlin Sequence so that each iteration maps the source lazily through the transform.
 * Every iterator() call builds a fresh mapped sequence, so the source is read again each time.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin's Sequence.map: each element passed through the function. */
public final class MappingSequence implements Sequence, SequenceSource {
    private final Sequence source;
    private final Function1 transform;

    public MappingSequence(Sequence source, Function1 transform, byte kind) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}
