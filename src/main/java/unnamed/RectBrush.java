package unnamed;

/** The brush a highlight rectangle is drawn with. */
public class RectBrush {
}
