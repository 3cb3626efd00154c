package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** kotlinx's Job under its short name; a(cause) is cancel(cause). */
public interface CancellableJob extends Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
