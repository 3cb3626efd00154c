package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** kotlin's empty list; Java reads INSTANCE, Kotlin instance. */
public final class EmptyListHolder {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyListHolder() {
    }
}
