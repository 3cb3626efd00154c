package unnamed;

import androidx.compose.ui.unit.Density;

/** A draw scope: what it draws with is in e. */
public final class CanvasDrawScope {
    public final Params drawParams = new Params();

    public static final class Params {
        public Density a;
        public LayoutDirectionKind b;
        public DrawingCanvas c;
        public long d;
    }
}
