package unnamed;

import android.view.InputEvent;

import java.util.List;

/** A pointer event: its changes (PointerChange) and the platform event it came from. */
public final class PointerEventSource {
    public final List changes;
    public final InputEvent event;

    public PointerEventSource(List changes, InputEvent event) {
        this.changes = changes;
        this.event = event;
    }

    public final InputEvent nextEvent() {
        return event;
    }
}
