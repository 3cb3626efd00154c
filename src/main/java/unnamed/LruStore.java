package unnamed;

import java.util.LinkedHashMap;

/** A SimpleLruCache's entries, least recently used first. */
public final class LruStore {
    public final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);
}
