package unnamed;

/** Receives dispatched events (ForwardingNode). */
public interface DispatchTarget {
    void dispatch(DispatchEvent event);
}
