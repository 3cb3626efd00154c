package unnamed;

/** A LAN log event as ScreenLambda reads it: an incident is an alert. */
public final class LanLogEntry extends LanLogItem {
    public final boolean isAlert;

    public LanLogEntry(String time, String event, String peer, boolean incident, int count) {
        super(time, event, peer, incident, count);
        this.isAlert = incident;
    }
}
