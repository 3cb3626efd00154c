package unnamed;

/** Accept (kind 0) or reject (kind 1) a device that offers to join while onboarding mode runs. */
public final class DeviceDecisionAction implements Action {
    public final LeakedViewModel viewModel;
    public final RemoteDevice device;
    public final byte kind;

    public DeviceDecisionAction(LeakedViewModel viewModel, RemoteDevice device, byte kind) {
        this.viewModel = viewModel;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The offer is named by the host it came from, as the onboarding list shows it.
        VaultViewModel.dispatchEvent((VaultViewModel) viewModel, kind == 0 ? "accept_offer" : "reject_offer", device.host, 4);
        return kotlin.Unit.INSTANCE;
    }
}
