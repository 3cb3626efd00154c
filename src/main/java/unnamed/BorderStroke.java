/*
 * Immutable width-and-brush pair with value equality, a matching hash and a readable string form.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final SolidColorBrush brush;

    public BorderStroke(float width, SolidColorBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke that = (BorderStroke) other;
        // Widths compare through Dimens.eq rather than ==, and brushes through their own equals,
        // so a null brush in this instance throws here.
        return Dimens.eq(this.width, that.width) && this.brush.equals(that.brush);
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.width);
        // Float hash of the width times 31, plus the brush hash.
        return this.brush.hashCode() + (result * 31);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + Dimens.str(this.width) + ", brush=" + this.brush + ")";
    }
}
