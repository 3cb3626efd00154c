package unnamed;

/** Draws an outline in one colour. */
public final class OutlineDrawing {
    public static void drawOutline(DrawingScope scope, OutlineShape outline, long color) {
        scope.drawOutline(outline, color);
    }
}
