package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** kotlin's mutable-set marker (TypeIntrinsics.asMutableSet accepts it). */
public interface MutableSetMarker extends KMutableSet {
}
