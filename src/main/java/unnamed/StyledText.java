package unnamed;

/** Text with styles; only its characters are kept here. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
