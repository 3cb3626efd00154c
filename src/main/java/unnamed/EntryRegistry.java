package unnamed;

import java.util.ArrayList;

/** The entries of a registry. */
public final class EntryRegistry {
    public final ArrayList entries = new ArrayList();
}
