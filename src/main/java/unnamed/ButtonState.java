package unnamed;

/** A button's content, laid out in a row (MultiLambda). */
public final class ButtonState {
    public final ScopedSlot content;

    public ButtonState(ScopedSlot content) {
        this.content = content;
    }
}
