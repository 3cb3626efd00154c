package unnamed;

/** A host view's composition, kept in the view's tag; setContent replaces what it shows. */
public final class WrappedComposition {
    public final HostComposeView owner;
    public final ContentComposition original;
    public ComposableFn content;

    public WrappedComposition(HostComposeView owner, ContentComposition original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(ComposableFn content) {
        this.content = content;
    }
}
