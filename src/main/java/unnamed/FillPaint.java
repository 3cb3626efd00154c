package unnamed;

/** The paint a shape path is filled with. */
public class FillPaint {
}
