package unnamed;

/** The composition-local map a layout node is given (PersistentBuilder under another name). */
public interface iq {
}
