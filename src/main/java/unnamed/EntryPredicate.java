package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 3: filterNotNull's test, so entries that no longer resolve are dropped. */
public final class EntryPredicate implements Function1 {
    public EntryPredicate(byte kind) {
    }

    @Override
    public Object invoke(Object item) {
        return item == null;
    }
}
