package unnamed

import androidx.compose.ui.Alignment

/** An alignment under SizedContent's name: the real alignment it delegates to (Java cannot implement its mangled member). */
class Shape(real: Alignment) : Alignment by real
