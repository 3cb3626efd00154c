/*
 * Holds only the ParentComposition it is built with, set once.
 */
package unnamed;

public final class FrameEndScheduler {
    public final ParentComposition parent;

    public FrameEndScheduler(ParentComposition parent) {
        this.parent = parent;
    }
}
