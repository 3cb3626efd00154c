package unnamed;

/** Hands operations to its listener (CallbackDispatcher 19). */
public final class ActionHolder {
    public interface Listener {
        void dispatch(Lambda2 operation);
    }

    public final Listener listener;

    public ActionHolder(Listener listener) {
        this.listener = listener;
    }
}
