/*
 * Pairs a span style with a paragraph style, either of which may be null. Equality, hashing and
 * the string form all use both fields.
 */
package unnamed;

public final class PlatformTextStyle {

    public final SpanStyleData spanStyle;
    public final ParagraphStyleData paragraphStyle;

    public PlatformTextStyle(SpanStyleData spanStyle, ParagraphStyleData paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle other = (PlatformTextStyle) obj;
        // The paragraph style is compared first, and the method returns false as soon as it
        // differs, before the span style is checked.
        if (!PasswordFormUtilsKt.areEqual(this.paragraphStyle, other.paragraphStyle)) {
            return false;
        }
        return PasswordFormUtilsKt.areEqual(this.spanStyle, other.spanStyle);
    }

    @Override
    public final int hashCode() {
        SpanStyleData spanStyle = this.spanStyle;
        // A null field contributes 0, and the result is 31 times the span hash plus the paragraph
        // hash. For example, span 2 and paragraph 5 give 67.
        int result = spanStyle != null ? spanStyle.hashCode() : 0;
        int paragraphResult = 31 * result;
        ParagraphStyleData paragraphStyle = this.paragraphStyle;
        return paragraphResult + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
