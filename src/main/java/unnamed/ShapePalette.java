package unnamed;

/** The theme's shapes: the material defaults. */
public final class ShapePalette {
    public final androidx.compose.material3.Shapes real = new androidx.compose.material3.Shapes();
}
