package unnamed;

/** A set of window insets. */
public class InsetsValue {
}
