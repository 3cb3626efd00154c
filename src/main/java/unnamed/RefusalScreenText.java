/*
 * Value type for a refusal screen whose only varying part is its message. The title and note are
 * fixed text that appear only in toString, so equality and hash depend on the message alone.
 */
package unnamed;

public final class RefusalScreenText {
    public final String message;

    public RefusalScreenText(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RefusalScreenText)) {
                return false;
            }
            // message must be non-null here and in hashCode, or they throw NullPointerException.
            if (!this.message.equals(((RefusalScreenText) obj).message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant offsets are fixed, so equal messages always give equal hashes.
        return (this.message.hashCode() + 1799111238) * 31 - 2056425074;
    }

    @Override
    public final String toString() {
        return Strings.concat(
                "RefusalScreenText(title=No passkey for this address, message=",
                this.message,
                ", note=This is how Vaultkeeper works, not a fault: nothing was saved, and the website is told that Vaultkeeper made no passkey here.)"
        );
    }
}
