package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The composition locals a layout node reads when its local map is set. */
public final class NodeKeys {
    public static final CompositionLocal LAYOUT_OWNER = CompositionLocalsKt.getLocalViewConfiguration();
    public static final CompositionLocal LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();
    public static final CompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
}
