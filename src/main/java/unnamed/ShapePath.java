package unnamed;

/** A path of a shape outline. */
public class ShapePath {
}
