/*
 * An immutable result of a passkey creation: its status, site, names to show and two flags.
 */
package unnamed;

public final class PasskeyCreation {
    public final String status;
    public final String site;
    public final String fallbackName;
    public final String userName;
    public final String displayName;
    public final boolean requiresPassphrase;
    public final boolean replacesExisting;

    public PasskeyCreation(String status, String site, String fallbackName, String userName, String displayName, boolean requiresPassphrase, boolean replacesExisting) {
        this.status = status;
        this.site = site;
        this.fallbackName = fallbackName;
        this.userName = userName;
        this.displayName = displayName;
        this.requiresPassphrase = requiresPassphrase;
        this.replacesExisting = replacesExisting;
    }

    // An unreadable answer counts as failed, as the parser's default status does.
    public PasskeyCreation() {
        // Every text field is an empty string rather than null, and both flags are false, so code
        // reading this default needs no null checks.
        this("failed", "", "", "", "", false, false);
    }
}
