package unnamed;

public final class Shapes {
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape ROUNDED = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(20);
    /** The new-database card's content (its warning about the passphrase), which Card.surface takes in its content slot. */
    public static final ComposableBlock cardShape = new ComposableBlock(-1240335961, false, new PasswordScreenLambda((byte) 0));
}
