package unnamed;

/** The brush value a BrushStyle holds. */
public abstract class BrushValue extends StyleBrush {
}
