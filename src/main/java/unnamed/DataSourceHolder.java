package unnamed;

/**
 * An LifecycleOwner that also exposes its LazyItemReusePolicy data source.
 */
public interface DataSourceHolder extends LifecycleOwner {
    LazyItemReusePolicy getDataSource();
}
