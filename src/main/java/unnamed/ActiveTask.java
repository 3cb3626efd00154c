package unnamed;

import kotlinx.coroutines.Job;

/** A launched job under the name the task slots cast it to. */
public interface ActiveTask extends Job {
}
