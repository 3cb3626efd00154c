package unnamed;

/** The focus state of a focus node, in the order the focus code switches on. */
public enum FocusStateKind {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
