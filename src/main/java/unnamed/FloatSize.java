package unnamed;

/** A child's parent data: its layout weight. */
public class FloatSize {
    public float value;
}
