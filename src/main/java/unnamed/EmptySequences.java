package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class EmptySequences {
    /** kotlin's EmptySequence (its class is not public). */
    public static final Sequence EMPTY = SequencesKt.emptySequence();
}
