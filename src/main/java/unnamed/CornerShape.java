package unnamed;

/** Arrangement.spacedBy under this name. */
public final class CornerShape extends SpacedBy {
    public CornerShape(float space, Object align) {
        super(space, align);
    }
}
