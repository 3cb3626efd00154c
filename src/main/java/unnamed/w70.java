package unnamed;

/** A Function3 alias (see ComposableLambda2). */
public interface w70 extends ComposableLambda2 {
}
