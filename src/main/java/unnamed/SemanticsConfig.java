package unnamed;

/** The semantics of a node, merged from its modifiers. */
public final class SemanticsConfig implements SemanticsReceiver {
    public boolean mergingDescendants;
    public boolean clearingSemantics;
}
