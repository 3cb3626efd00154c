package unnamed;

/** A Function0 alias (see Action). */
public interface ValueProvider extends Action {
}
