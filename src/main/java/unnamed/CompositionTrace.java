package unnamed;

import java.util.List;

/** Where a value sits in the composition: the group path, and the composition's info. */
public final class CompositionTrace {
    public final List path;
    public final Object info;

    public CompositionTrace(List path, Object info) {
        this.path = path;
        this.info = info;
    }
}
