/*
 * A shared empty stack trace array, so callers need not allocate one.
 */
package unnamed;

public final class TraceConstants {
    public static final StackTraceElement[] NO_FRAMES = new StackTraceElement[0];
}
