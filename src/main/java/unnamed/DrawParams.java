package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The size (packed floats) and direction a drawing or an outline is made for. */
public interface DrawParams {
    long size();

    LayoutDirection getLayoutDirection();
}
