package unnamed;

/** The brush a BrushStyle reports. */
public abstract class StyleBrush {
}
