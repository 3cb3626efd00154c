package unnamed;

/** A Function1 alias (see Lambda2). */
public interface r70 extends Lambda2 {
}
