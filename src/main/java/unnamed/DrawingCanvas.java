package unnamed;

/** The canvas a drawing goes to. A canvas that draws overrides these; the defaults record nothing. */
public interface DrawingCanvas {
    default void save() {
    }

    default void restore() {
    }

    default void concat(float[] matrix) {
    }

    default void clipPath(PlatformPath path) {
    }
}
