package unnamed;

/** DatabaseScreenContent's name for the NativeCommandTask opcodes. */
public final class BoundAction extends NativeCommandTask implements Action {
    public BoundAction(VaultViewModel viewModel, byte opcode) {
        super(viewModel, opcode);
    }
}
