package unnamed;

/** Gives a back dispatcher directly or through its owner. */
public final class BackDispatchSource {
    public BackDispatcher dispatcher;
    public DispatcherOwner dispatcherOwner;
}
