package unnamed;

/** A Function0 alias (see Action). */
public interface g70 extends Action {
}
