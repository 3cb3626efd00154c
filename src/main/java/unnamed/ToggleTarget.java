package unnamed;

/** Where the toggle reports its sessions (an interaction source). */
public interface ToggleTarget {
    void emit(Object interaction);
}
