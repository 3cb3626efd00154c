package unnamed;

/** kotlinx's DisposableHandle under the app's name. */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
