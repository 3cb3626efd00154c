package unnamed;

/** What a semantics modifier writes its properties into. */
public interface SemanticsReceiver {
}
