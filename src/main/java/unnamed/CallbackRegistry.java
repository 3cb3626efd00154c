package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Registered callbacks; removing one takes it out of the list. */
public final class CallbackRegistry extends ArrayList {
    /** The extra coroutine exception handlers; none is installed here. */
    public static final List handlers = new ArrayList();

    public final boolean unregister(Object callback) {
        return remove(callback);
    }
}
