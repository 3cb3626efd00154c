/*
 * Adapts a PixelInsets and a PxToDpDensity to SidePadding. Each side reads its value from insets,
 * using density and, for left and right, the layout direction, and then passes the result through
 * density.s0. Equality and hashing combine both fields.
 */
package unnamed;

public final class InsetsPaddingValues implements SidePadding {
    public final PixelInsets insets;
    public final PxToDpDensity density;

    public InsetsPaddingValues(PixelInsets insets, PxToDpDensity density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateBottomPadding() {
        return this.density.s0(this.insets.b(this.density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirectionKind layoutDirection) {
        return this.density.s0(this.insets.d(this.density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirectionKind layoutDirection) {
        return this.density.s0(this.insets.c(this.density, layoutDirection));
    }

    @Override
    public final float calculateTopPadding() {
        return this.density.s0(this.insets.a(this.density));
    }

    @Override
    public final boolean equals(Object other) {
        InsetsPaddingValues that;
        if(this == other) {
            return true;
        }

        if(!(other instanceof InsetsPaddingValues)) {
            return false;
        }

        that = (InsetsPaddingValues)other;
        PixelInsets otherInsets = that.insets;
        if(Equality.areEqual(this.insets, otherInsets) && this.density.equals(that.density)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The insets hash is weighted by 31 before the density hash is added. For example, an
        // insets hash of 2 and a density hash of 5 give 2*31+5 = 67.
        return this.density.hashCode() + this.insets.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
