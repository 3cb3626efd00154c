package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** kotlin's empty list, as ZaltaLixAutofillService reads it. */
public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
