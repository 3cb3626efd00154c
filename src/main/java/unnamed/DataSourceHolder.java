package unnamed;

/**
 * An fm0 that also exposes its vd0 data source.
 */
public interface DataSourceHolder extends fm0 {
    vd0 getDataSource();
}
