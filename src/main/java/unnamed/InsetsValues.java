/*
 * Immutable value of four integer insets, with equality on all four fields, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsValues)) {
            return false;
        }
        InsetsValues other = (InsetsValues) o;
        int otherLeft = other.left;
        return this.left == otherLeft && this.top == other.top && this.right == other.right
                && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31; for (1, 2, 3, 4) it gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // The first three values go through buildWithInts, then right and bottom are appended.
        return Strings.buildWithInts("InsetsValues(left=", this.left, ", top=", this.top, ", right=").append(this.right)
                .append(", bottom=").append(this.bottom).append(")").toString();
    }
}
