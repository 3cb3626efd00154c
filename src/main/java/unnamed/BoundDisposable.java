package unnamed;

/** The binding of an adapter to an observed target, until disposed. */
public final class BoundDisposable {
    public final ObservedTarget target;
    public final HandlerAdapter adapter;

    public BoundDisposable(ObservedTarget target, HandlerAdapter adapter) {
        this.target = target;
        this.adapter = adapter;
    }
}
