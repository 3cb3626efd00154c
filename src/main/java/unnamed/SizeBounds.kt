package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** Window insets under LayoutContentFunction's name: the real insets it delegates to. */
class SizeBounds(real: WindowInsets) : WindowInsets by real
