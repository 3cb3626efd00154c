package unnamed;

/** A draw scope that can draw the content it decorates. */
public abstract class ContentDrawer extends DrawingScope {
    public abstract void drawContent();
}
