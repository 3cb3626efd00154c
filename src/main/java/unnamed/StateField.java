package unnamed;

/** ScreenLambda's name for a view-model state it only reads. */
public interface StateField {
    Object getValue();
}
