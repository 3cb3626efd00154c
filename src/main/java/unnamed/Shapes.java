package unnamed;

public final class Shapes {
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
