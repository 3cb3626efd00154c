package unnamed;

/** A Function0 alias (see Action). */
public interface Callback0 extends Action {
}
