package unnamed;

/** A length in dp. */
public final class DpValue {
    public float value;

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
