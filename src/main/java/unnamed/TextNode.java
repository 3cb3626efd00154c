package unnamed;

/** The node a TextElement makes: the text, its style and line settings, and its layout input. */
public final class TextNode extends ModifierNode {
    public String text;
    public TextStyle style;
    public FontFamilyResolver fontFamily;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    /** Text shown instead of text until text changes. */
    public String replacementText;
    public TextLayoutInput layoutCache;

    /** Made on first use from the node's current parameters. */
    public final TextLayoutInput getLayoutInput() {
        if (layoutCache == null) {
            TextLayoutInput input = new TextLayoutInput();
            input.text = text;
            input.style = style;
            input.fontFamily = fontFamily;
            input.overflow = overflow;
            input.softWrap = softWrap;
            input.maxLines = maxLines;
            input.minLines = minLines;
            layoutCache = input;
        }
        return layoutCache;
    }
}
