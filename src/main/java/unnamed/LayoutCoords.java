package unnamed;

/** A pointer change: positions packed as two floats, pressed flags and whether it was consumed. */
public class LayoutCoords {
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public boolean isConsumed;
}
