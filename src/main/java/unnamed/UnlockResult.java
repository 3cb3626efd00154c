/*
 * Pairs a native unlock status with its message text.
 */
package unnamed;

public final class UnlockResult {
    public final UnlockKind status;
    public final String message;

    public UnlockResult(UnlockKind status, String message) {
        this.status = status;
        this.message = message;
    }
}
