package unnamed;

public final class xc extends SpacedBy {
    public xc(float space, Object align) {
        super(space, align);
    }
}
