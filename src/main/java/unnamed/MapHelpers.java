/*
 * Lets Java call kotlin's toMap over pairs; when keys repeat, the last pair's value is kept.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin's toMap over pairs. */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
