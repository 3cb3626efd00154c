package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class e20 {
    /** kotlin's EmptySequence (its class is not public). */
    public static final Sequence a = SequencesKt.emptySequence();
}
