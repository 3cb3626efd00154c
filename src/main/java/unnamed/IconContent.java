package unnamed;

/** Kind 4: the passphrase field's show/hide icon over the state the reference reads. */
public final class IconContent extends VisibilityToggle {
    public IconContent(ObservedAction visible, byte kind) {
        super((MutableState) visible.getBoundReceiver(), kind);
    }
}
