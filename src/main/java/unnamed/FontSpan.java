package unnamed;

/** The font part of a span style; any part may be null. */
public final class FontSpan {
    public final FontFamilyRef family;
    public final FontWeightValue weight;
    public final FontStyleValue style;
    public final FontSynthesisValue synthesis;

    public FontSpan(FontFamilyRef family, FontWeightValue weight, FontStyleValue style, FontSynthesisValue synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
