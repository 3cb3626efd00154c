/*
 * Draws the delegated content, then draws any animating edge effects on top of it. drawEdge
 * rotates and translates the canvas for each side, using offsets that include the layout paddings.
 * Each pass first reports the canvas size to the shared overscroll state. If any effect's draw
 * returns true, the state is told to invalidate.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollNode extends NodeDelegator implements DrawingNode {
    public final OverscrollState state;
    public final EdgeEffects edgeEffects;
    public final Paddings insets;

    public OverscrollNode(DelegatedNode node, OverscrollState state, EdgeEffects edgeEffects, Paddings insets) {
        this.state = state;
        this.edgeEffects = edgeEffects;
        this.insets = insets;
        delegate(node);
    }

    /**
     * Draws one edge effect after rotating the canvas by {@code degrees} and translating it by the
     * offset packed into {@code offset} (x in the high 32 bits, y in the low 32 bits).
     */
    public static boolean drawEdge(float degrees, long offset, EdgeEffect effect, Canvas canvas) {
        int save = canvas.save();
        float rotation = degrees;
        canvas.rotate(rotation);

        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        canvas.translate(x, y);

        boolean result = effect.draw(canvas);
        // Restoring to the saved count undoes the rotation and translation so they do not carry
        // into the next edge.
        canvas.restoreToCount(save);

        return result;
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        CanvasScope canvasScope = scope.canvasScope;
        long size = canvasScope.getSize();
        OverscrollState state = this.state;
        state.updateSize(size);
        // An empty size still draws the content but no edge effects.
        if (SizeUtil.isEmpty(canvasScope.getSize())) {
            scope.drawContent();
            return;
        }
        scope.drawContent();
        state.redrawSignal.getValue();
        Canvas canvas = CanvasUtil.nativeCanvas(canvasScope.drawContext.getCanvas());

        EdgeEffects effects = this.edgeEffects;
        boolean leftActive = EdgeEffects.isAnimating(effects.leftEffect);
        Paddings paddings = this.insets;

        boolean needsInvalidate;
        if (leftActive) {
            EdgeEffect effect = effects.getOrCreateLeftEffect();
            // For the 270-degree left edge, x is minus the height (the low 32 bits of size), and y
            // is the left padding; for a 200 by 100 canvas, x is -100.
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
            float y = scope.toPx(paddings.calculateLeft(scope.getLayoutDirection()));
            // The low half is masked with 0xffffffffL because a negative float has a negative bit
            // pattern, which would otherwise sign-extend over x.
            needsInvalidate = drawEdge(270.0F,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, effect,
                    canvas);
        } else {
            needsInvalidate = false;
        }

        if (EdgeEffects.isAnimating(effects.topEffect)) {
            EdgeEffect effect = effects.getOrCreateTopEffect();
            // drawEdge sits before || so every active effect is drawn even after an earlier one
            // asked for invalidation.
            needsInvalidate = drawEdge(0.0F, Float.floatToRawIntBits(scope.toPx(paddings.top)) & 0xffffffffL, effect,
                    canvas) || needsInvalidate;
        }

        if (EdgeEffects.isAnimating(effects.rightEffect)) {
            EdgeEffect effect = effects.getOrCreateRightEffect();
            // The right edge rotates 90 degrees; x unpacks to 0, and y is the right padding minus
            // the rounded width.
            int width = MathUtil.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
            needsInvalidate = drawEdge(90.0F,
                    Float.floatToRawIntBits(scope.toPx(paddings.calculateRight(scope.getLayoutDirection()))
                            + -(float) width) & 0xffffffffL,
                    effect, canvas) || needsInvalidate;
        }

        if (EdgeEffects.isAnimating(effects.bottomEffect)) {
            EdgeEffect effect = effects.getOrCreateBottomEffect();
            float bottom = scope.toPx(paddings.bottom);
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            // The bottom edge rotates 180 degrees and moves by minus the width and by minus the
            // height plus the bottom padding.
            float y = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) + bottom;
            needsInvalidate = drawEdge(180.0F,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, effect,
                    canvas) || needsInvalidate;
        }

        if (needsInvalidate) {
            state.invalidateOverscroll();
        }
    }
}
