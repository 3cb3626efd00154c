/*
 * Pairs a sync outcome kind with its message text.
 */
package unnamed;

public final class SyncResult {
    public final SyncResultKind kind;
    public final String message;

    public SyncResult(SyncResultKind kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
