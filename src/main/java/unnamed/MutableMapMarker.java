package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

/** kotlin's mutable-map marker. */
public interface MutableMapMarker extends KMutableMap {
}
