package unnamed;

/** A character-class checkbox of the generator: 0 lowercase, 1 uppercase, 2 digits, 3 symbols. */
public final class GeneratorToggle implements Lambda2 {
    public final VaultViewModel viewModel;
    public final GeneratorState generator;
    public final byte option;

    public GeneratorToggle(VaultViewModel viewModel, GeneratorState generator, byte option) {
        this.viewModel = viewModel;
        this.generator = generator;
        this.option = option;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        // copy with only this option's bit cleared from the keep-mask (bit 0 is the size)
        viewModel.generatorOptions.setValue(GeneratorState.withLength(generator, null, on, on, on, on, 31 & ~(2 << option)));
        return kotlin.Unit.INSTANCE;
    }
}
