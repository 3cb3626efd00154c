/*
 * A corner size given as a percentage of the smaller side of the shape. The percentage is checked
 * against 0 to 100 at construction and compared bit-exactly by equals.
 */
package unnamed;

public final class PercentCornerSize implements CornerSizeSpec {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // The field is assigned before the check. A value outside 0 to 100 makes construction fail
        // with an illegal-argument error.
        if (percent < 0.0f || percent > 100.0f) {
            Requirements.failIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float computeValue(long j, DensityProvider density) {
        // Of the smaller side. For example, 25 percent of 200 by 400 gives 50.
        return (this.percent / 100.0f) * Math.min(SizeValue.width(j), Float.intBitsToFloat((int) j));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) other;
        // Float.compare treats 0.0 and -0.0 as different, so those two percentages are not equal.
        return Float.compare(this.percent, percentCornerSize.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
