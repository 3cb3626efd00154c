package unnamed;

import java.util.Iterator;

/** A sequence of items (kotlin's Sequence as SequenceUtils sees it). */
public interface ItemSequence {
    Iterator iterator();
}
