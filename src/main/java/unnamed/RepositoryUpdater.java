package unnamed;

/** Applies a new sync interval to a repository and its content file. */
public final class RepositoryUpdater {
    public final Repository repository;
    public final long interval;

    public RepositoryUpdater(Repository repository, long interval) {
        this.repository = repository;
        this.interval = interval;
    }

    public final void apply(ContentFile file) {
        repository.syncInterval = interval;
        file.syncInterval = interval;
    }
}
