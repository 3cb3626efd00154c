package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The credential provider's entry predicates. Kind 3 is filterNotNull's test (the entry is null);
 * kind 4 keeps entries with a username, since a password row is titled by it and may not be empty.
 */
public final class EntryFilters implements Function1 {
    private final byte kind;

    public EntryFilters(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        if (kind == 3) {
            return entry == null;
        }
        return ((EntryData) entry).username.length() > 0;
    }
}
