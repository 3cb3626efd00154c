/*
 * Draws one of three text lines of a LAN device item, chosen by kind. Each case builds a string,
 * and one Texts.text call draws it.
 */
package unnamed;

/** A local device's list item: 0 its name, 1 its state (other devices only), 2 its key and notes. */
public final class LanDeviceLambda implements ComposableFn {
    public final LanDevice device;
    public final byte kind;

    public LanDeviceLambda(LanDevice device, byte kind) {
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // This cast runs for every kind, so even the name line needs the device to be a
        // LanDeviceEntry.
        LanDeviceEntry entry = (LanDeviceEntry) device;
        String text;
        switch (kind) {
            case 0:
                text = device.isSelf ? ComposeUtil.displayName(device.name).concat(" (this device)") : ComposeUtil.displayName(device.name);
                break;
            case 1:
                // Syncing wins over online: a device that is syncing and online, with lastSync
                // set, reads "Synchronizing, last synchronized " followed by Times.describe of
                // lastSync.
                text = (entry.syncing ? "Synchronizing" : entry.online ? "Online" : "Offline")
                        + (entry.lastSync.length() > 0 ? ", last synchronized " + Times.describe(entry.lastSync) : "");
                break;
            default:
                // Empty notes become null and nonNull drops them, so no blank lines appear: a
                // device with only a clock message gives two lines, the key and then that message.
                text = Lists.join(ArrayLists.nonNull(new String[]{"Key " + entry.fingerprint, nonEmpty(entry.passphraseMessage), nonEmpty(entry.clockMessage),
                        nonEmpty(entry.changes)}), "\n", null, null, null, 62);
                break;
        }
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    private static String nonEmpty(String s) {
        return s.length() > 0 ? s : null;
    }
}
