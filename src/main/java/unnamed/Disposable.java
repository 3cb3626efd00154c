package unnamed;

/** kotlinx's DisposableHandle under the first commit's name. */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
