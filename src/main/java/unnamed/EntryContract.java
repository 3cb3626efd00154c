package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin's read-only collection marker. */
public interface EntryContract extends KMappedMarker {
}
