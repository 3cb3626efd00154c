package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** Another name of kotlin's empty list. */
public final class EmptyListValue {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyListValue() {
    }
}
