package unnamed;

/** A text node's layout parameters and what was computed from them; reset when they change. */
public final class TextLayoutInput {
    public String text;
    public TextStyle style;
    public FontFamilyResolver fontFamily;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public long changeMask;
    public Object cachedParagraph;
    public Object cachedLayout;
    public Object cachedIntrinsics;
    public int lineCount = -1;
    public int firstBaseline = -1;
    public long constraints;
    public long lastKey;
    public boolean isValid;
}
