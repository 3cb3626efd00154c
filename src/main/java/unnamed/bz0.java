package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Compose's Orientation values. */
public final class bz0 {
    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;
}
