package unnamed;

/** What a host view composes under: its parent composition, and how many hosts hold it. */
public class ViewContext {
    public final ParentComposition parent;
    public int retained;

    public ViewContext(ParentComposition parent) {
        this.parent = parent;
    }

    public final ParentComposition parentComposition() {
        return parent;
    }

    public final void retain() {
        retained++;
    }
}
