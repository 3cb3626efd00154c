package unnamed;

/** A state holding an int. */
public interface IntHolder {
    int getInt();
}
