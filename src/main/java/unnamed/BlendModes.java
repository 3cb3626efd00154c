package unnamed;

public abstract class BlendModes {
    /** The fill's shape: the plain rectangle. */
    public static final androidx.compose.ui.graphics.Shape standard = Shapes.RECTANGLE;
}
