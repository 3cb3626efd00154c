package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;

/** A draw scope: its size (packed floats) and the context holding its canvas. */
public abstract class CanvasScope {
    public DrawContext drawContext;

    public abstract long getSize();
}
