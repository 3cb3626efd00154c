package unnamed;

import java.util.ArrayList;

/** Keeps the events sent, for whoever reads them. */
public final class EventSink {
    public final ArrayList events = new ArrayList();

    public synchronized void send(Event event) {
        events.add(event);
    }
}
