package unnamed;

/** A modifier node that adds semantics. */
public interface SemanticsModifier {
    boolean mergesDescendants();

    boolean clearsSemantics();

    void applySemantics(SemanticsReceiver receiver);
}
