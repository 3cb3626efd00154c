package unnamed;

/** VisibilityToggle under the name the entry screen builds it by. */
public final class ToggleIconContent extends VisibilityToggle {
    public ToggleIconContent(MutableState visible, byte kind) {
        super(visible, kind);
    }
}
