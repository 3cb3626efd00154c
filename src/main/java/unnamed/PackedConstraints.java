package unnamed;

/** Constraints boxed for a measure block; the statics read and build the packed form. */
public class PackedConstraints extends ConstraintOps {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }
}
