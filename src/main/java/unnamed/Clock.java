package unnamed;

/** Runs the task at the next frame; the caller's continuation resumes after it (or the result is returned). */
public interface Clock {
    Object awaitFrame(Object task, Object continuation);
}
