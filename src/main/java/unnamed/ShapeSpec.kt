package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape under PasskeyErrors' name: the real shape it delegates to (Java cannot implement Shape's mangled member). */
class ShapeSpec(real: Shape) : Shape by real
