/*
 * Value describing a listener by label, host and a gone flag, with equality and hashing over all
 * three.
 */
package unnamed;

public final class LanListenerInfo {
    public final String label;
    public final String host;
    public final boolean gone;

    public LanListenerInfo(String label, String host, boolean gone) {
        this.label = label;
        this.host = host;
        this.gone = gone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanListenerInfo)) {
            return false;
        }
        LanListenerInfo other = (LanListenerInfo) o;
        // label and host are dereferenced directly, so both must be non-null for equals and
        // hashCode.
        return this.label.equals(other.label) && this.host.equals(other.host) && this.gone == other.gone;
    }

    @Override
    public final int hashCode() {
        int combined = HashUtils.combine(this.label.hashCode() * 31, 31, this.host);
        // The gone flag's hash is added to the combined hash of label and host.
        return Boolean.hashCode(this.gone) + combined;
    }

    @Override
    public final String toString() {
        return Strings.buildWithStrings("LanListener(label=", this.label, ", host=", this.host, ", gone=")
                .append(this.gone).append(")").toString();
    }
}
