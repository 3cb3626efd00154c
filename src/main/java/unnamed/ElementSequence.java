package unnamed;

import kotlin.sequences.Sequence;

/** kotlin's Sequence under its minified name. */
public interface ElementSequence extends Sequence {
}
