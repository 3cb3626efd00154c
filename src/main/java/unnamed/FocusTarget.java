package unnamed;

/** A node that can take focus. */
public interface FocusTarget {
    boolean requestFocus(int direction);
}
