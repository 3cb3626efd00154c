package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A corner size in dp (Java cannot implement CornerSize's mangled member). */
class FixedCorner(private val size: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.dp.toPx() }
}
