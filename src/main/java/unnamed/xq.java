package unnamed;

public final class xq extends PackedConstraints {

    public xq(long packed) {
        super(packed);
    }
}
