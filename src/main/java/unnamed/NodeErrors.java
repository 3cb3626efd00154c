/*
 * Turns a reported message into a thrown IllegalStateException, so report never returns normally.
 */
package unnamed;

public final class NodeErrors {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
