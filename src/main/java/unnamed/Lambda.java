package unnamed;

/** A Function0 alias (see Action); Dialogs passes it where a ValueProvider is taken. */
public interface Lambda extends ValueProvider {
}
