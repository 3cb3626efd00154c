package unnamed;

/** Kind 2: picks the online device to sign out as the lost one (its id becomes the request's online id). */
public final class DeviceSelectAction implements Action {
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
        // Mask 94 keeps every field but the online id (32).
        model.setDatabaseInfo(AccountInfo.copy(model.getDatabaseInfo(), false, null, null, null, device.id, null, 94));
        return kotlin.Unit.INSTANCE;
    }
}
