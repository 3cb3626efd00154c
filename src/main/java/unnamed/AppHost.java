package unnamed;

import android.content.res.Configuration;

/** The parts of a compose host that its component callbacks reach. */
public class AppHost {
    public final IdCache vectorCache = new IdCache();
    public final IdCache idCache = new IdCache();
    public final WindowInfo windowInfo = new WindowInfo();

    /** Nothing here observes the configuration. */
    public void dispatchConfiguration(Configuration configuration) {
    }

    public static final class WindowInfo {
        public final ObservableState focusedState = StateFactory.createState(Boolean.FALSE);
    }
}
