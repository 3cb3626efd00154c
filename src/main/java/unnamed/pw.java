package unnamed;

/** The density a drawing is scaled by. */
public interface pw {
}
