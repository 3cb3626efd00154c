package unnamed;

/** The platform text input service seen from the modifier side; inputNode is the node registered with it. */
public abstract class ServiceAdapter {
    public LegacyTextInputNode inputNode;

    public abstract void stopInput();

    public final void unregister(LegacyTextInputNode node) {
        if (inputNode == node) {
            inputNode = null;
        }
    }
}
