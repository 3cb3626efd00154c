package unnamed;

/** Compose's ScrollScope, under the name FlingBehavior takes. */
public interface ScrollScope extends androidx.compose.foundation.gestures.ScrollScope {
}
