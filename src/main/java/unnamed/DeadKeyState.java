package unnamed;

/** The accent of a dead key waiting for the character it combines with. */
public final class DeadKeyState {
    public Integer pending;
}
