package unnamed;

/** The canvas a drawing goes to. */
public interface yj {
}
