package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Where a DrawingNode draws: the canvas scope, and its content to draw first. */
public abstract class NodeDrawScope {
    public CanvasScope canvasScope;

    public abstract void drawContent();

    public abstract LayoutDirection getLayoutDirection();

    public abstract float toPx(float dp);
}
