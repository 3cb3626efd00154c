package unnamed;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

/** Content files by key, synchronized on the repository's scope. */
public final class Repository {
    public final CoroutineScope scope;
    public final HashMap files = new HashMap();
    public long syncInterval;

    public Repository(CoroutineScope scope) {
        this.scope = scope;
    }

    public final CoroutineScope getScope() {
        return scope;
    }
}
