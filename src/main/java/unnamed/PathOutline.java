package unnamed;

/** An outline given by a path. */
public class PathOutline extends OutlineShape {
    public ShapePath path;
}
