/*
 * Forwards each dispatched event to the delegate function set on the node.
 */
package unnamed;

public final class ForwardingNode extends ModifierNode implements DispatchTarget {
    public Lambda2 delegate;

    @Override
    public final void dispatch(DispatchEvent dispatchEvent) {
        this.delegate.invoke(dispatchEvent);
    }
}
