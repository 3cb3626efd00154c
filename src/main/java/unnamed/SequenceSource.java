package unnamed;

import java.util.Iterator;

/** What SequenceUtils.asSequence wraps: anything with an iterator. */
public interface SequenceSource {
    Iterator iterator();
}
