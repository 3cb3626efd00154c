package unnamed;

/** What a text transform works on; result is the text when it is done. */
public final class TextBuilderScope {
    public StyledText result;

    public TextBuilderScope(StyledText text) {
        this.result = text;
    }
}
