package unnamed;

// Part of the app's copy of foundation's text-field gestures (ScreenContent kind 4 and up); nothing builds that kind.
/** The field's offset mapping. */
public interface FieldOffsetMapping {
    /** Original offset to shown offset; the same without a transformation. */
    default int originalToTransformed(int offset) {
        return offset;
    }
}
