/*
 * Moves a Dp animatable to a target elevation, either animating or snapping. When animating, it
 * infers the interaction behind the current target by matching that target against the
 * ElevationLevels, then passes both it and the new interaction to animateElevation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AnimateDpAction(
    private val state: Animatable<Dp, AnimationVector1D>,
    private val target: Dp,
    private val animated: Boolean,
    private val limits: ElevationLevels,
    private val interaction: Interaction?
) {
    suspend fun run() {
        // Compares against targetValue, not the current value, so a call made while an animation
        // already heads to this target leaves it running.
        if (state.targetValue != target) {
            if (animated) {
                // Interaction matching the elevation the animation starts from
                val lastInteraction = when (state.targetValue) {
                    // Checked in order pressed, hovered, focused, so with pressed and hovered both
                    // 6.dp a Press is chosen.
                    limits.pressedElevation -> {
                        PressInteraction.Press(Offset.Zero)
                    }
                    limits.hoveredElevation -> {
                        HoverInteraction.Enter()
                    }
                    limits.focusedElevation -> {
                        FocusInteraction.Focus()
                    }
                    else -> {
                        null
                    }
                }
                animateElevation(state, target, lastInteraction, interaction)
            } else {
                state.snapTo(target)
            }
        }
    }
}
