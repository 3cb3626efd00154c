package unnamed;

/** A text and the transforms applied to it in order. */
public final class TextPipeline {
    public final ObservableList transforms = new ObservableList();
    public StyledText currentText;

    public TextPipeline(StyledText text) {
        this.currentText = text;
    }
}
