/*
 * An immutable record of one device: its display label, host, a closed flag, a numeric platform,
 * and its detail, key and timestamp texts.
 */
package unnamed;

/** A device offering or trying to join over the LAN. */
public final class RemoteDevice {
    public final String label;
    public final String host;
    public final boolean closed;
    /**
     * An int code; this class gives its values no meaning.
     */
    public final int platform;
    public final String detail;
    public final String key;
    public final String timestamp;

    public RemoteDevice(String label, String host, boolean closed, int platform, String detail, String key, String timestamp) {
        this.label = label;
        this.host = host;
        this.closed = closed;
        this.platform = platform;
        this.detail = detail;
        this.key = key;
        this.timestamp = timestamp;
    }
}
