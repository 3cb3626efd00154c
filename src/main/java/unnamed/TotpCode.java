/*
 * Pairs a code string with a count of seconds left, compared and hashed by both values.
 */
package unnamed;

public final class TotpCode {
    public final String code;
    public final int secondsLeft;

    @Override
    public final String toString() {
        return "TotpCode(code=" + this.code + ", secondsLeft=" + this.secondsLeft + ")";
    }

    @Override
    public final int hashCode() {
        // code must be non-null, because hashCode and equals both dereference it and would throw
        // NullPointerException.
        int n = this.code.hashCode();
        // For example, a code hashing to h with 30 seconds left hashes to h*31 + 30.
        return n * 31 + Integer.hashCode(this.secondsLeft);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TotpCode) {
                TotpCode totpCode = (TotpCode) object;
                if (this.code.equals(totpCode.code) && this.secondsLeft == totpCode.secondsLeft) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public TotpCode(String code, int secondsLeft) {
        this.code = code;
        this.secondsLeft = secondsLeft;
    }
}
