/*
 * Brush source that pairs a BrushValue with an alpha and reports no intrinsic size; it equals
 * another only when both hold the same value instance.
 */
package unnamed;

public final class BrushStyle implements BrushStyleSource {
    public final BrushValue value;
    public final float alpha;

    public BrushStyle(BrushValue value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override public float getAlpha() {
        return this.alpha;
    }

    @Override public long getIntrinsicSize() {
        int tag = Defaults.MARKER;
        // Always Defaults.UNSPECIFIED, whatever the value or alpha.
        return Defaults.UNSPECIFIED;
    }

    @Override public StyleBrush getBrush() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle that = (BrushStyle) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode below.
        return this.value == that.value && Float.compare(this.alpha, that.alpha) == 0;
    }

    @Override
    public int hashCode() {
        int result = this.value.hashCode();
        return Float.hashCode(this.alpha) + (result * 31);
    }

    @Override
    public String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
