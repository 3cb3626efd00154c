package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A shape: makes its outline for a size (packed floats) and a direction. */
public interface ShapeFactory {
    OutlineShape createOutline(long size, LayoutDirection direction, Object density);
}
