package unnamed;

/**
 * A channel iterator. hasNext answers a Boolean or COROUTINE_SUSPENDED and later resumes job; the
 * job is typed SuspendLambda, not Continuation, so Kotlin does not take hasNext for a suspend function.
 */
public interface AsyncIterator {
    Object hasNext(SuspendLambda job);

    Object next();
}
