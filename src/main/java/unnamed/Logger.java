/*
 * Static helpers for failed checks: three of them pass the message to Failures.failArgument, warn
 * passes it to Failures.failState, and noSuchElement throws on its own.
 */
package unnamed;

/** The SpacingAlign kind under another name, and the throwers of require/check/next failures. */
public class Logger extends SpacingAlign {
    public Logger(byte kind) {
        super(kind);
    }

    public static void fail(String message) {
        Failures.failArgument(message);
    }

    public static void error(String message) {
        Failures.failArgument(message);
    }

    public static void reportError(String message) {
        Failures.failArgument(message);
    }

    public static void warn(String message) {
        Failures.failState(message);
    }

    public static void noSuchElement() {
        // Throws without a message, as an exhausted iterator's next does.
        throw new java.util.NoSuchElementException();
    }
}
