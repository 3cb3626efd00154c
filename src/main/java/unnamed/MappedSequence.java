package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/**
 * kotlin's generated and mapped sequences under one name. Kind 1 is generateSequence: the first
 * function gives the first value (its callers' returns a fixed one, so it is asked once), the second
 * the next one until null. Kind 2 maps each value of the source sequence.
 */
public final class MappedSequence implements Sequence {
    private final Sequence sequence;

    public MappedSequence(Object source, Function1 function, byte kind) {
        this.sequence = kind == 1 ? SequencesKt.generateSequence(((Function0) source).invoke(), function)
                : new TransformingSequence((Sequence) source, function);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
