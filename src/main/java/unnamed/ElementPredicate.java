package unnamed;

/** A Function1 alias: the persistent list's filter predicate. */
public interface ElementPredicate extends Lambda2 {
}
