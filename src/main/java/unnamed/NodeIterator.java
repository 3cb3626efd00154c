package unnamed;

import java.util.Map;

/** One level of a map iteration: what it yields for an entry. */
public abstract class NodeIterator {
    public abstract Object element(Map.Entry entry);
}
