package unnamed;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

/** kotlin's filterNotNull on an array; its result is an ArrayList. */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static ArrayList nonNull(Object[] items) {
        return (ArrayList) ArraysKt.filterNotNull(items);
    }
}
