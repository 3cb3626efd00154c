package unnamed;

/** The selection handle being dragged. */
public enum HandleKind {
    CURSOR, SELECTION_START, SELECTION_END
}
