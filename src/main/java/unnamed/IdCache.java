package unnamed;

import java.util.HashMap;

/** A cache that the host clears when memory runs low. */
public final class IdCache {
    public final HashMap entries = new HashMap();
}
