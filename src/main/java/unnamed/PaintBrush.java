package unnamed;

/** What a vector path is filled or stroked with. */
public abstract class PaintBrush {
}
