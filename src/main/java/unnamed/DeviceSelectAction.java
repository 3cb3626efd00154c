package unnamed;

/** Kind 2: picks the online device to sign out as the lost one (its id becomes the request's peer id). */
public final class DeviceSelectAction implements ActionCallback {
    public final VaultViewModel model;
    public final DeviceInfo device;
    public final byte kind;

    public DeviceSelectAction(VaultViewModel model, DeviceInfo device, byte kind) {
        this.model = model;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Mask 110 keeps every field but the peer id (16).
        model.setDatabaseInfo(AccountInfo.copy(model.getDatabaseInfo(), false, null, null, device.id, null, null, 110));
        return kotlin.Unit.INSTANCE;
    }
}
