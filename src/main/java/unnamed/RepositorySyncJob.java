/*
 * A coroutine body that applies one interval to a repository and its content file through a
 * RepositoryUpdater. create rebuilds the job with the same fields and a new completion, and invoke
 * creates and runs it straight away. invokeSuspend never suspends: it rethrows a failed result,
 * then sets both sync intervals.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Moves a repository's content file to a new sync interval (CallbackDispatcher 18). */
public final class RepositorySyncJob extends SuspendLambda implements Function2 {
    public final Repository repository;
    /**
     * Carried with repository, but only the updater's own interval is applied.
     */
    public final long interval;
    public final ContentFile file;
    public final RepositoryUpdater updater;

    public RepositorySyncJob(Repository repository, long interval, ContentFile file, RepositoryUpdater updater, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.interval = interval;
        this.file = file;
        this.updater = updater;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new RepositorySyncJob(repository, interval, file, updater, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RepositorySyncJob) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        updater.apply(file);
        return kotlin.Unit.INSTANCE;
    }
}
