@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.layout.Measurable as RealMeasurable
import androidx.compose.ui.layout.MeasureResult as RealResult
import androidx.compose.ui.layout.MeasureScope as RealScope
import androidx.compose.ui.layout.Placeable as RealPlaceable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints as RealConstraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * The one bridge to the real layout: the runtime calls the mangled measure, which hands the first
 * commit's policy its own scope, children and packed constraints (the real packing).
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun RealScope.measure(measurables: List<RealMeasurable>, constraints: RealConstraints): RealResult =
        measure(MeasureScope(this), measurables.map { MeasuredChild(it) }, constraints.value)
}

/** Modifier.layout nodes: implementers override one of the two forms of [measure]. */
interface MeasuringModifierNode : LayoutModifierNode {
    fun measure(scope: ModifierMeasureScope, measurable: IntrinsicMeasurable, constraints: Long): LayoutResult = measure(scope as MeasuringScope, measurable, constraints)

    fun measure(scope: MeasuringScope, measurable: IntrinsicMeasurable, constraints: Long): LayoutResult = measure(scope as ModifierMeasureScope, measurable, constraints)

    override fun RealScope.measure(measurable: RealMeasurable, constraints: RealConstraints): RealResult =
        measure(MeasureScope(this) as ModifierMeasureScope, MeasuredChild(measurable), constraints.value)
}

open class MeasureScope @JvmOverloads constructor(@JvmField val real: RealScope? = null) : MeasuringScope, ModifierMeasureScope {
    fun roundToPx(dp: Float): Int = with(real!!) { dp.dp.roundToPx() }

    /** The alignment lines are always the empty map here, so [lines] is not read. */
    fun layout(width: Int, height: Int, lines: Any?, block: Any?): MeasureResult {
        val scope = real!!
        return MeasureResult(scope.layout(width, height) {
            val outer = placing
            placing = this
            try {
                (block as Function1<Any?, Any?>).invoke(Placing(width, scope.layoutDirection))
            } finally {
                placing = outer
            }
        })
    }
}

class MeasureResult(result: RealResult) : LayoutResult, RealResult by result

/** The real scope placing now; a child's placement runs nested inside its parent's. */
private var placing: RealPlaceable.PlacementScope? = null

private class Placing(private val width: Int, private val direction: LayoutDirection) : Placement() {
    override fun getLayoutDirection() = direction

    override fun getWidth() = width
}

private class MeasuredChild(val real: RealMeasurable) : IntrinsicMeasurable {
    override fun measure(constraints: Long): Placeable = PlacedChild(real.measure(RealConstraints(constraints)))
}

/** Positions arrive mirrored already (Placement), so the real placeable is placed as is. */
private class PlacedChild(private val real: RealPlaceable) : Placeable(real.width, real.height) {
    override fun placeAt(position: Long, zIndex: Float, layer: Lambda2?) {
        with(placing!!) { real.place(IntOffset((position shr 32).toInt(), position.toInt()), zIndex) }
    }
}

/** A real policy (Box, Row, Column) under the app's policy names; the runtime measures it directly. */
class RealPolicy(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) : RowPolicy, ColumnPolicy, Painter, ColorFilter, MeasurePolicy, LayoutPolicy {
    override fun RealScope.measure(measurables: List<RealMeasurable>, constraints: RealConstraints): RealResult =
        with(real) { measure(measurables, constraints) }

    override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult =
        MeasureResult(with(real) { scope.real!!.measure(measurables.map { (it as MeasuredChild).real }, RealConstraints(constraints)) })

    override fun equals(other: Any?) = other is RealPolicy && other.real == real

    override fun hashCode() = real.hashCode()
}

/** The packed constraints' readers and builders under the names the app calls. */
open class ConstraintOps {
    companion object {
        @JvmStatic fun minWidth(c: Long) = RealConstraints(c).minWidth
        @JvmStatic fun maxWidth(c: Long) = RealConstraints(c).maxWidth
        @JvmStatic fun minHeight(c: Long) = RealConstraints(c).minHeight
        @JvmStatic fun maxHeight(c: Long) = RealConstraints(c).maxHeight
        @JvmStatic fun getMaxHeight(c: Long) = maxHeight(c)
        @JvmStatic fun hasBoundedWidth(c: Long) = RealConstraints(c).hasBoundedWidth
        @JvmStatic fun hasBoundedHeight(c: Long) = RealConstraints(c).hasBoundedHeight
        @JvmStatic fun constrain(c: Long, other: Long) = RealConstraints(c).constrain(RealConstraints(other)).value
        @JvmStatic fun constrainWidth(width: Int, c: Long) = RealConstraints(c).constrainWidth(width)
        @JvmStatic fun constrainHeight(height: Int, c: Long) = RealConstraints(c).constrainHeight(height)
        @JvmStatic fun make(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
            RealConstraints(minWidth, maxWidth, minHeight, maxHeight).value
        @JvmStatic fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = make(minWidth, maxWidth, minHeight, maxHeight)
        /** Grows (or shrinks) both bounds of each side by the offsets. */
        @JvmStatic fun ofRange(horizontal: Int, vertical: Int, c: Long) = RealConstraints(c).offset(horizontal, vertical).value
        @JvmStatic fun h(c: Long) = maxWidth(c)
        @JvmStatic fun g(c: Long) = maxHeight(c)
        /** copy(): a set bit of [defaults] keeps that bound of [c] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight). */
        @JvmStatic fun a(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
            val r = RealConstraints(c)
            return RealConstraints(if (defaults and 1 != 0) r.minWidth else minWidth, if (defaults and 2 != 0) r.maxWidth else maxWidth,
                if (defaults and 4 != 0) r.minHeight else minHeight, if (defaults and 8 != 0) r.maxHeight else maxHeight).value
        }
    }
}
