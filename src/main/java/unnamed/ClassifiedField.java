package unnamed;

/** A form field with the kind the heuristics gave it, its owner and the label of its form. */
public final class ClassifiedField {
    public final FieldInfo field;
    public final FieldKind kind;
    public final AutofillOwner owner;
    public final String formLabel;

    public ClassifiedField(FieldInfo field, FieldKind kind, AutofillOwner owner, String formLabel) {
        this.field = field;
        this.kind = kind;
        this.owner = owner;
        this.formLabel = formLabel;
    }
}
