package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A text field's hardware-key handling (CallbackDispatcher's default case): typed characters
 * (with dead keys) become TextEvents sent to onText, shortcuts change the value given to output.
 */
public final class KeyProcessor {
    public final PendingKeyState state = new PendingKeyState();
    public final PendingKeyState handlerState = new PendingKeyState();
    public final DeadKeyState deadKey = new DeadKeyState();
    public final Focus focus = new Focus();
    public final KeyboardSnapshot keyboard = new KeyboardSnapshot();
    public final Function1 onText;
    public final Function1 output;
    public boolean textEnabled;
    public KeyInfo info;

    public KeyProcessor(KeyInfo info, boolean textEnabled, Function1 onText, Function1 output) {
        this.info = info;
        this.textEnabled = textEnabled;
        this.onText = onText;
        this.output = output;
    }

    public final void dispatch(List events) {
        onText.invoke(events);
    }
}
