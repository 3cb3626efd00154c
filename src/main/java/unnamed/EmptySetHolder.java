package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/** kotlin's empty set, as ComposeUtils.kt reads it. */
public final class EmptySetHolder {
    public static final Set instance = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
