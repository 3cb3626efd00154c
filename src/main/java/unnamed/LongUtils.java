package unnamed;

public final class LongUtils {
    /** The start callback as the gesture modifier takes it. */
    public static Object wrap(Object callback) {
        return callback;
    }
}
