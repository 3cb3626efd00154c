package unnamed;

import java.util.concurrent.Executor;

/** Loads a resource off the caller's thread; the result arrives through a LoadCallback on executor. */
public class ResourceLoader {
    public Executor executor;
    public LoadResult result;
}
