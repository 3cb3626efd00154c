package unnamed;

/** A Function1 alias (see Lambda2): a filter over annotations. */
public interface ItemFilter extends Lambda2 {
}
