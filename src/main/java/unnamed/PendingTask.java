package unnamed;

import kotlinx.coroutines.Job;

/** The real Job under the name its owners use. */
public interface PendingTask extends Job {
    default void cancel() {
        cancel(null);
    }
}
