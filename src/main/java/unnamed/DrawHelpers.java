/*
 * Forwards a shape draw to the given ContentScope's drawShape.
 */
package unnamed;

public final class DrawHelpers {
    public static void drawShape(ContentScope scope, OutlineShape shape) {
        scope.drawShape(shape);
    }
}
