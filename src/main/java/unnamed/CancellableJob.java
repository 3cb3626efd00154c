package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx's Job, as the attach listener casts its target. */
public interface CancellableJob extends Job {
}
