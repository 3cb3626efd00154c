/*
 * A group node in a vector drawing tree that holds child nodes, its own transform and clip path,
 * and a merged tint colour. Transform fields and clip path data are turned into a matrix and a
 * PlatformPath lazily in draw, guarded by transformDirty and clipPathDirty, and then applied
 * around drawing the children in order. insertChild and the merge methods track whether every
 * solid colour in the subtree is the same, so that one colour can stand for the group. Any
 * non-solid brush or colour mismatch switches that off for good.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VectorNode {

    /**
     * Built lazily from clipPathData in draw and reused across frames.
     */
    public PlatformPath clipPathNode;

    /**
     * Created lazily and recomputed only when transformDirty is set.
     */
    public float[] matrix;
    /**
     * Nothing in this class sets it back to true once it has been cleared.
     */
    public boolean canMerge = true;
    public boolean clipPathDirty;

    public final ArrayList children = new ArrayList();
    public boolean transformDirty;
    /**
     * Defaults.UNSPECIFIED here means either no colour has been merged yet or merging has failed.
     */
    public long mergedColor;
    public String name;
    public Lambda2 listener;
    public float rotation = 0.0f;
    public float scaleX;
    public float scaleY;

    public float translationX;
    public float translationY;

    public List clipPathData;

    public float pivotX;

    public float pivotY;
    /**
     * Installed as the listener of each inserted child.
     */
    public final SelectorCallback invalidateCallback;

    @Override
    public final void draw(DrawingScope drawScope) {
        if (this.transformDirty) {
            float[] fArr3 = this.matrix;
            if (fArr3 == null) {
                fArr3 = Matrices.create();
                this.matrix = fArr3;
            } else {
                Matrices.reset(fArr3);
            }
            // The matrix becomes T(pivot + translation) × R × S × T(-pivot), so rotation and
            // scaling happen about the pivot and the translation then shifts the result.
            Matrices.translate(fArr3, this.pivotX + this.translationX, this.pivotY + this.translationY);
            float f = this.rotation;
            float[] fArr4 = fArr3;
            // Both the rotation and the scaling need a full 4×4 array, and shorter arrays skip
            // them. They touch only the first eight and twelve entries respectively.
            if (fArr4.length >= 16) {
                // Converts degrees to radians. For 90 degrees, sin is 1 and cos is 0, so the first
                // column becomes the old second column and the second column becomes the negated
                // old first.
                double d = f * 0.017453292519943295;
                float sin = (float) Math.sin(d);
                float cos = (float) Math.cos(d);
                float f2 = fArr4[0];
                float f3 = fArr4[4];
                float f4 = -sin;
                float f5 = fArr4[1];
                float f6 = fArr4[5];
                float f7 = fArr4[2];
                float f8 = fArr4[6];
                float f9 = fArr4[3];
                float f10 = fArr4[7];
                fArr4[0] = (sin * f3) + (cos * f2);
                fArr4[1] = (sin * f6) + (cos * f5);
                fArr4[2] = (sin * f8) + (cos * f7);
                fArr4[3] = (sin * f10) + (cos * f9);
                fArr4[4] = (f3 * cos) + (f2 * f4);
                fArr4[5] = (f6 * cos) + (f5 * f4);
                fArr4[6] = (f8 * cos) + (f7 * f4);
                fArr4[7] = (cos * f10) + (f4 * f9);
            }
            float f11 = this.scaleX;
            float f12 = this.scaleY;
            float[] fArr5 = fArr4;
            if (fArr5.length >= 16) {
                // Scaling multiplies the first column by scaleX and the second by scaleY; the
                // third is multiplied by 1 and stays as it was.
                fArr5[0] = fArr5[0] * f11;
                fArr5[1] = fArr5[1] * f11;
                fArr5[2] = fArr5[2] * f11;
                fArr5[3] = fArr5[3] * f11;
                fArr5[4] = fArr5[4] * f12;
                fArr5[5] = fArr5[5] * f12;
                fArr5[6] = fArr5[6] * f12;
                fArr5[7] = fArr5[7] * f12;
                fArr5[8] = fArr5[8] * 1.0f;
                fArr5[9] = fArr5[9] * 1.0f;
                fArr5[10] = fArr5[10] * 1.0f;
                fArr5[11] = fArr5[11] * 1.0f;
            }
            Matrices.translate(fArr4, (-this.pivotX), (-this.pivotY));
            this.transformDirty = false;
        }
        if (this.clipPathDirty) {
            if (!this.clipPathData.isEmpty()) {
                PlatformPath path = this.clipPathNode;
                if (path == null) {
                    path = PathFactory.create();
                    this.clipPathNode = path;
                }
                List pathNodes = this.clipPathData;
                CoroutineScopes.applyPathNodes(pathNodes, path);
            }
            // Cleared even when the clip data is empty, in which case no path is built and no clip
            // is applied.
            this.clipPathDirty = false;
        }
        StartupRegistry drawContext = drawScope.drawContext();
        long drawSize = drawContext.getSize();
        // The save is paired with the restore in finally, so the matrix and clip do not leak to
        // siblings even if a child throws.
        drawContext.getCurrentTarget().save();
        try {
            StartupRegistry innerContext = (StartupRegistry) ((ValueHolder) drawContext.first).value;
            float[] fArr6 = this.matrix;
            if (fArr6 != null) {
                innerContext.getCurrentTarget().concat(fArr6);
            }
            PlatformPath path2 = this.clipPathNode;
            // Clips only when there is clip data and a path has been built.
            if (!this.clipPathData.isEmpty() && path2 != null) {
                innerContext.getCurrentTarget().clipPath(path2);
            }
            ArrayList<VectorNode> arrayList = this.children;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                arrayList.get(i).draw(drawScope);
            }
        } finally {
            IllegalStateFactory.restore(drawContext, drawSize);
        }
    }

    @Override
    public final Lambda2 getListener() {
        return this.listener;
    }

    @Override
    public final void setListener(SelectorCallback function0) {
        this.listener = function0;
    }

    /**
     * An index at or past the end appends rather than inserting at that index. For example, index
     * 5 on a two-child list adds the child at position 2.
     */
    public final void insertChild(int index, VectorNode instance) {
        if (index < this.children.size()) {
            this.children.set(index, instance);
        } else {
            this.children.add(instance);
        }
        mergeTint(instance);
        // Hooks the child to this group's callback before invalidating.
        instance.setListener(this.invalidateCallback);
        invalidate();
    }

    public final void mergeColor(long color) {
        // Does nothing once merging is off or when the colour is the value 16L. The first accepted
        // colour is stored as is.
        if (this.canMerge && color != 16L) {
            if (this.mergedColor != 16L) {
                // Only the three component values are compared, and a mismatch in any of them ends
                // merging.
                if (Defaults.primaryComponent(this.mergedColor) == Defaults.primaryComponent(color)) {
                    if (Defaults.secondaryComponent(this.mergedColor) == Defaults.secondaryComponent(color)) {
                        if (Defaults.tertiaryComponent(this.mergedColor) == Defaults.tertiaryComponent(color)) {
                            return;
                        }
                    }
                }
                this.canMerge = false;
                this.mergedColor = Defaults.UNSPECIFIED;
                return;
            }
            this.mergedColor = color;
        }
    }

    /**
     * A path merges its fill and then its stroke, and any brush that is not solid disables
     * merging. A child group contributes its merged colour only if both groups can still merge.
     * Other node types leave the state unchanged.
     */
    public final void mergeTint(VectorNode instance) {
        if (instance instanceof VectorPath) {
            VectorPath path = (VectorPath) instance;
            PaintBrush brush3 = path.fill;
            if (this.canMerge && brush3 != null) {
                if (brush3 instanceof SolidPaintBrush) {
                    mergeColor(((SolidPaintBrush) brush3).color);
                } else {
                    this.canMerge = false;
                    this.mergedColor = Defaults.UNSPECIFIED;
                }
            }
            PaintBrush brush4 = path.stroke;
            if (this.canMerge && brush4 != null) {
                if (brush4 instanceof SolidPaintBrush) {
                    mergeColor(((SolidPaintBrush) brush4).color);
                    return;
                } else {
                    this.canMerge = false;
                    this.mergedColor = Defaults.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        if (instance instanceof VGroup) {
            VGroup vGroup = (VGroup) instance;
            if (vGroup.canMerge) {
                if (this.canMerge) {
                    mergeColor(vGroup.mergedColor);
                    return;
                }
            }
            this.canMerge = false;
            this.mergedColor = Defaults.UNSPECIFIED;
        }
    }

    @Override
    public final String toString() {
        // The name is followed directly by each child, written as a tab, its text and a newline.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList<VectorNode> arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            VectorNode node = arrayList.get(i);
            sb.append("\t");
            sb.append(node.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    public VGroup() {
        this.mergedColor = Defaults.UNSPECIFIED;
        this.clipPathData = EmptyItemList.INSTANCE;
        // Starting dirty makes the first draw build the matrix and the clip path.
        this.clipPathDirty = true;
        this.invalidateCallback = new SelectorCallback(this, (byte) 23);
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.transformDirty = true;
    }
}
