/*
 * Rounded corner shapes: a default with 50 percent corners and fixed-size corners on demand. Each
 * shape uses one corner object for all four corners.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape defaultShape;

    static {
        PercentCorner corner = new PercentCorner(50.0F);
        defaultShape = new RoundedCornerShape(corner, corner, corner, corner);
    }

    public static final RoundedCornerShape createRounded(float size) {
        FixedCorner corner = new FixedCorner(size);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }
}
