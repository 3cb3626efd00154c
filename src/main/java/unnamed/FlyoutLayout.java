package unnamed;

/** A flyout placed by its position provider. */
public abstract class FlyoutLayout {
    public FlyoutPositionProvider positionProvider;

    public final void setPositionProvider(FlyoutPositionProvider provider) {
        this.positionProvider = provider;
    }

    public abstract void updatePosition();
}
