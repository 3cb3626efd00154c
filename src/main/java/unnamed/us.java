package unnamed;

/** A coroutine dispatcher (the event loop of RefCountedTaskQueue is one). */
public abstract class us extends kotlinx.coroutines.CoroutineDispatcher {
}
