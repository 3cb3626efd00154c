/*
 * Holds start, top, end and bottom paddings, and resolves start and end to left and right for a
 * layout direction. The values are checked for being non-negative at construction, and equality,
 * hashing and text output cover all four fields.
 */
package unnamed;

public final class PaddingValues implements PaddingProvider {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValues(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The non-short-circuit & evaluates all four comparisons. A negative value, or NaN, which
        // fails >= 0, sends the message to Preconditions.check. The fields are assigned before the
        // check.
        if (!((f >= 0.0f) & (f2 >= 0.0f) & (f3 >= 0.0f) & (f4 >= 0.0f))) {
            Preconditions.check("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateLeft(LayoutDirection layoutDirection) {
        // In left-to-right layout the left side is start; any other direction uses end. For
        // example, start 4 and end 8 give left 8 in right-to-left.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float calculateRight(LayoutDirection layoutDirection) {
        // Mirrors calculateLeft: Ltr puts end on the right, and any other direction puts start
        // there.
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValues) {
            PaddingValues paddingValues = (PaddingValues) obj;
            // Each field is compared with FloatCompat.floatEquals, in start, top, end, bottom
            // order.
            if (FloatCompat.floatEquals(this.start, paddingValues.start) && FloatCompat.floatEquals(this.top, paddingValues.top) && FloatCompat.floatEquals(this.end, paddingValues.end) && FloatCompat.floatEquals(this.bottom, paddingValues.bottom)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash begins with start's hash times 31, then folds in top, end and bottom in turn.
        return Float.hashCode(this.bottom) + IllegalStateFactory.combineHash(this.end, IllegalStateFactory.combineHash(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String floatToString = FloatCompat.floatToString(this.start);
        String floatToString2 = FloatCompat.floatToString(this.top);
        String floatToString3 = FloatCompat.floatToString(this.end);
        // Produces PaddingValues(start=…, top=…, end=…, bottom=…) with each value formatted by
        // floatToString.
        return IllegalStateFactory.startBuilder("PaddingValues(start=", floatToString, ", top=", floatToString2, ", end=").append(floatToString3).append(", bottom=").append(FloatCompat.floatToString(this.bottom)).append(")").toString();
    }
}
