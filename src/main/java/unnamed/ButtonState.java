package unnamed;

/** A button's content, laid out in a row (MultiLambda). */
public final class ButtonState {
    public final ro content;

    public ButtonState(ro content) {
        this.content = content;
    }
}
