/*
 * Immutable five-field log record with field-by-field equality, a chained hash and a readable
 * string form.
 */
package unnamed;

public class LanLogItem {
    public final String time;
    public final String event;
    public final String peer;
    public final boolean incident;
    public final int count;

    public LanLogItem(String time, String event, String peer, boolean incident, int count) {
        this.time = time;
        this.event = event;
        this.peer = peer;
        this.incident = incident;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanLogItem)) return false;
        LanLogItem that = (LanLogItem) other;
        // time, event and peer of this instance are dereferenced, so a null there throws
        // NullPointerException; count and incident compare by value.
        return this.time.equals(that.time)
                && this.event.equals(that.event)
                && this.peer.equals(that.peer)
                && this.incident == that.incident
                && this.count == that.count;
    }

    @Override
    public int hashCode() {
        // Folds in time, event, peer and incident with multiplier 31, then adds count, whose
        // Integer.hashCode is count itself; a null time throws here too.
        int result = HashCodes.combine(time.hashCode() * 31, 31, event);
        result = HashCodes.combine(result, 31, peer);
        result = IllegalStateFactory.combineBoolean(result, 31, incident);
        return Integer.hashCode(count) + result;
    }

    @Override
    public String toString() {
        return "LanLogItem(time=" + time + ", event=" + event + ", peer=" + peer +
                ", incident=" + incident + ", count=" + count + ")";
    }
}
