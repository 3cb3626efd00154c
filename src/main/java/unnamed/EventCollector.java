package unnamed;

import java.util.ArrayList;

/** Records every event it is given, in order. */
public final class EventCollector {
    public final ArrayList events = new ArrayList();
}
