package unnamed;

/** A text field's keyboard actions: what Done and Go run (null keeps the default action). */
public final class ContentStyle {
    public static final ContentStyle DEFAULT = new ContentStyle(null, null, 63);

    public final Lambda2 onDone;
    public final Lambda2 onGo;

    public ContentStyle(Lambda2 onDone, Lambda2 onGo, int defaults) {
        this.onDone = onDone;
        this.onGo = onGo;
    }
}
