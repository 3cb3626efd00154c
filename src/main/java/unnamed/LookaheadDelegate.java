/*
 * Holds a layout wrapper's lookahead measure and placement state: the latest MeasureResult, the
 * placed position and a copy of its alignment lines. Density, font scale, layout direction and
 * parent data are all read from the wrapper. Placement runs placeAt, then setPosition, then
 * onMeasureComplete, which places the measured children, so a result must be set with
 * setMeasureResult before placing or getMeasureResult throws. Parent and child delegates are found
 * through the wrapper's upstream and downstream links, and distanceTo walks the upstream chain
 * adding up positions.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends LayoutMeasurable implements Measurable {
    public LinkedHashMap alignmentLines;
    public MeasureResult measureResult;
    public final LookaheadDelegateImpl lookaheadDelegate;
    public final LayoutNodeWrapper wrapper;
    /**
     * Placed offset packed into one long; it is compared and summed only through TimeUtils
     * helpers, never with plain arithmetic.
     */
    public long position = 0;
    public final MeasureScope measureScope;

    public LookaheadDelegate(LayoutNodeWrapper layoutNodeWrapper) {
        this.wrapper = layoutNodeWrapper;
        this.lookaheadDelegate = new LookaheadDelegateImpl(this);
        MeasureScope emptyScope = EmptyMeasureHolder.INSTANCE;
        this.measureScope = new MeasureScope();
    }

    @Override
    public final LookaheadScope getLookaheadScope() {
        return this.lookaheadDelegate;
    }

    @Override
    public final boolean isMeasured() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutNodeInfo getLayoutNode() {
        return this.wrapper.layoutNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        // Thrown whenever setMeasureResult has not yet stored a non-null result, including after
        // it was given null.
        throw IllegalStateFactory.create("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final LayoutMeasurable getChildDelegate() {
        LayoutNodeWrapper layoutNodeWrapper = this.wrapper.downstream;
        if (layoutNodeWrapper != null) {
            return layoutNodeWrapper.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final LayoutMeasurable getParentDelegate() {
        LayoutNodeWrapper layoutNodeWrapper = this.wrapper.upstream;
        if (layoutNodeWrapper != null) {
            return layoutNodeWrapper.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    public final void setPosition(long position) {
        // Only a real change of position invalidates the node's layout delegate, if it has one,
        // and the wrapper.
        if (!TimeUtils.areEqual(this.position, position)) {
            this.position = position;
            LayoutNodeWrapper layoutNodeWrapper = this.wrapper;
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = layoutNodeWrapper.layoutNode.layoutState.layoutDelegate;
            if (layoutNodeLayoutDelegate != null) {
                layoutNodeLayoutDelegate.invalidate();
            }
            LayoutMeasurable.invalidateWrapper(layoutNodeWrapper);
        }
        // Even when the position is unchanged, the current result is applied unless placement is
        // still pending, and getMeasureResult throws if nothing was measured.
        if (this.needsPlacement) {
            return;
        }
        applyMeasureResult(getMeasureResult());
    }

    @Override
    public final float getDensity() {
        return this.wrapper.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.wrapper.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapper.layoutNode.layoutDirection;
    }

    @Override
    public final Object getParentData() {
        return this.wrapper.getParentData();
    }

    @Override
    public final void placeAt(long j, float f, Lambda2 placementBlock) {
        setPosition(j);
        // A detached delegate still records its position but does not place its children.
        if (this.isDetached) {
            return;
        }
        onMeasureComplete();
    }

    @Override
    public final void placeSelf() {
        placeAt(this.position, 0.0f, null);
    }

    public void onMeasureComplete() {
        getMeasureResult().placeChildren();
    }

    // Sums the positions of the delegates walked upwards until the given one is reached.
    public final long distanceTo(LookaheadDelegate other, boolean sampled) {
        long j = 0;
        LookaheadDelegate lookaheadDelegate = this;
        while (true) {
            if (!lookaheadDelegate.equals(other)) {
                // With sampled true, skipped delegates add no offset; with sampled false every
                // delegate is counted. The position of other itself is never added, so for this at
                // p1 whose parent is other the result is p1.
                if (!lookaheadDelegate.isSkipped || !sampled) {
                    j = TimeUtils.add(j, lookaheadDelegate.position);
                }
                LayoutNodeWrapper layoutNodeWrapper = lookaheadDelegate.wrapper;
                LayoutNodeWrapper layoutNodeWrapper2 = layoutNodeWrapper.upstream;
                // getClass is a null check: if the walk reaches a wrapper with no upstream before
                // meeting other, it throws NullPointerException instead of looping.
                layoutNodeWrapper2.getClass();
                lookaheadDelegate = layoutNodeWrapper2.getLookaheadDelegate();
                lookaheadDelegate.getClass();
            } else {
                return j;
            }
        }
    }

    public final void setMeasureResult(MeasureResult measureResult) {
        if (measureResult != null) {
            // Both dimensions packed into one long: the height in the upper 32 bits, the width in the lower.
            setMeasuredSize(((long) measureResult.getHeight() << 32) | (measureResult.getWidth() & 4294967295L));
        } else {
            // A null result resets the measured size to zero but stores null, so isMeasured turns
            // false.
            setMeasuredSize(0L);
        }
        // Alignment lines are copied only for a new, non-null result, when either the old map or
        // the new lines are non-empty and the two differ.
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.measureResult, measureResult) && measureResult != null) {
            Map map = this.alignmentLines;
            if (((map != null && !map.isEmpty()) || !measureResult.getAlignmentLines().isEmpty()) && !PasswordFormUtilsKt.objectsEqualNullSafe(measureResult.getAlignmentLines(), this.alignmentLines)) {
                LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = this.wrapper.layoutNode.layoutState.layoutDelegate;
                // getClass throws if the node has no layout delegate; that delegate's alignment
                // lines are cleared before the local copy is refilled.
                layoutNodeLayoutDelegate.getClass();
                layoutNodeLayoutDelegate.alignmentLines.clear();
                LinkedHashMap linkedHashMap = this.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    this.alignmentLines = linkedHashMap;
                }
                linkedHashMap.clear();
                linkedHashMap.putAll(measureResult.getAlignmentLines());
            }
        }
        // Stored last so the comparisons above still see the previous result.
        this.measureResult = measureResult;
    }
}
