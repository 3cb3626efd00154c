package unnamed;

import androidx.compose.runtime.State;

/** Scales an attached surface by its aspect ratio. */
public final class SurfaceController {
    public State aspectRatio;
}
