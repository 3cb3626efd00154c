/*
 * A Runnable that, when it runs, stores its result in the loader's result field on whichever
 * thread runs it.
 */
package unnamed;

/** Hands a load result to its loader. */
public final class LoadCallback implements Runnable {
    public final LoadResult result;
    public final ResourceLoader loader;

    public LoadCallback(LoadResult result, ResourceLoader loader) {
        this.result = result;
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.result = result;
    }
}
