package unnamed;

/** Keeps the toggled node's container in place while it is on (a pin). */
public interface ToggleHandle {
    void attach();

    void detach();
}
