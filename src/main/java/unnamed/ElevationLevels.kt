@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.internal.animateElevation as animateElevationTo

/** The elevations AnimateDpAction compares the animation's target with. */
class ElevationLevels(val pressedElevation: Dp, val hoveredElevation: Dp, val focusedElevation: Dp)

/** material3's internal animateElevation, under the name and argument order AnimateDpAction uses. */
suspend fun animateElevation(state: Animatable<Dp, AnimationVector1D>, target: Dp, from: Interaction?, to: Interaction?) =
    state.animateElevationTo(target, from, to)
