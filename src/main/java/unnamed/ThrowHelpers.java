/*
 * Each method throws on every call, so none of them returns normally. failIllegalState declares a
 * Void result, so callers can use it as a value, though it never produces one.
 */
package unnamed;

/**
 * Helpers that throw the matching standard exception with the given message.
 */
public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String text) {
        throw new IllegalArgumentException(text);
    }

    public static final void throwIllegalState(String text) {
        throw new IllegalStateException(text);
    }

    public static final Void failIllegalState(String text) {
        throw new IllegalStateException(text);
    }

    public static final void throwIndexOutOfBounds(String text) {
        throw new IndexOutOfBoundsException(text);
    }
}
