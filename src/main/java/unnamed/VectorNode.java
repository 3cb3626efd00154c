package unnamed;

/** A node of a vector image: a group or a path. It tells its listener when it changed. */
public abstract class VectorNode {
    public abstract void draw(DrawingScope drawScope);

    public abstract Lambda2 getListener();

    public abstract void setListener(SelectorCallback listener);

    public final void invalidate() {
        Lambda2 listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }
}
