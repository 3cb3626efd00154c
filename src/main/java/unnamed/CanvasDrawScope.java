package unnamed;

import androidx.compose.ui.unit.Density;

/** A draw scope: what it draws with is in drawParams. */
public final class CanvasDrawScope {
    public final Params drawParams = new Params();

    public static final class Params {
        public Density density;
        public LayoutDirectionKind layoutDirection;
        public DrawingCanvas canvas;
        public long size;
    }
}
