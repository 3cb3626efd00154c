package unnamed;

import java.util.ArrayList;

/** The entries registered while effects run, and whether any is active. */
public final class RegistrationTracker {
    public final ArrayList entries = new ArrayList();
    public final ObservableState active = StateFactory.createState(Boolean.FALSE);
}
