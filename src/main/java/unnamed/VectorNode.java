package unnamed;

/** A node of a vector image: a group or a path. It tells its listener when it changed. */
public abstract class VectorNode {
    public abstract void draw(DrawingScope drawScope);

    public abstract PlacementBlock getListener();

    public abstract void setListener(SelectorCallback listener);

    public final void invalidate() {
        PlacementBlock listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
