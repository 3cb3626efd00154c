package unnamed;

/** A text foreground: its alpha, its brush (if any) and its packed colour. */
public interface BrushStyleSource {
    float getAlpha();

    Object getBrush();

    long getIntrinsicSize();
}
