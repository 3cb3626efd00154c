package unnamed;

/** A Function1 alias (see Lambda2): a text field's onValueChange. */
public interface ValueCallback extends Lambda2 {
}
