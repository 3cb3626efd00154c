package unnamed;

/** A Function1 alias (see Lambda2). */
public interface Callback1 extends Lambda2 {
}
