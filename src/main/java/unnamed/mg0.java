package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** kotlin's read-only iterator marker. */
public interface mg0 extends KMappedMarker {
}
