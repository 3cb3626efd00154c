package unnamed;

/** What the autofill heuristics take a form field for. */
public enum FieldKind {
    NONE,
    USERNAME,
    PASSWORD,
    OTHER
}
