package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The draw scope of the copied drawing code. The drawing itself is the implementer's; the statics
 * fill in the defaults their masks mark (bit 1 << i for argument i after the scope).
 */
public abstract class DrawingScope {
    public DrawParams drawContext;

    public abstract float toPx(float dp);

    public abstract LayoutDirection getLayoutDirection();

    public abstract StartupRegistry drawContext();

    public abstract void drawPath(ShapePath path, FillPaint paint, float alpha, Object style);

    public abstract void drawRect(RectBrush brush, long topLeft, long size, float alpha, Object style);

    public abstract void drawLine(long color, float y, long end, Object style);

    public abstract void drawOutline(OutlineShape outline, long color);

    public static void drawShapePath(DrawingScope scope, ShapePath path, FillPaint paint, float alpha, Object style, int mask) {
        scope.drawPath(path, paint, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    public static void drawBrushRect(DrawingScope scope, RectBrush brush, long topLeft, long size, float alpha, Object style, int mask) {
        scope.drawRect(brush, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.drawContext.size() : size,
                (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? FillStyle.INSTANCE : style);
    }

    public static void drawIndicatorLine(DrawingScope scope, long color, float y, long end, Object style, int mask) {
        scope.drawLine(color, y, end, style);
    }
}
