package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

/** The iterator builder's block that yields the rows of six, the last one partial, through the library's windowed. */
public final class WindowedIteratorBlock implements Function2 {
    public final Iterator iterator;

    public WindowedIteratorBlock(Iterator iterator, Continuation continuation) {
        this.iterator = iterator;
    }

    public Object invoke(Object scope, Object continuation) {
        Iterator rows = SequencesKt.windowed(SequencesKt.asSequence(iterator), 6, 6, true).iterator();
        return ((SequenceScope) scope).yieldAll(rows, (Continuation) continuation);
    }
}
