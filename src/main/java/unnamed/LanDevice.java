package unnamed;

/** A local network device under the names ScreenLambda reads (LanDeviceEntry is the full record). */
public abstract class LanDevice {
    public final String id;
    public final String name;
    public final boolean isSelf;
    public final boolean needsPassphrase;
    public final String checkState;

    protected LanDevice(String id, String name, boolean isSelf, boolean needsPassphrase, String checkState) {
        this.id = id;
        this.name = name;
        this.isSelf = isSelf;
        this.needsPassphrase = needsPassphrase;
        this.checkState = checkState;
    }
}
