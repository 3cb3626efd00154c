package unnamed;

/** A save form's generator option: kind 0 lowercase, 1 uppercase, 2 digits, 3 symbols; a change generates again. */
public final class OptionToggle implements Lambda2 {
    public final PasswordFormViewModel form;
    public final byte kind;

    public OptionToggle(PasswordFormViewModel form, byte kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        GeneratorState s = (GeneratorState) form.generatorOptions.getValue();
        // The mask keeps every option but this one.
        form.generatorOptions.setValue(GeneratorState.withLength(s, s.size, on, on, on, on, 30 & ~(2 << kind)));
        form.regeneratePassword();
        return UnitObject.INSTANCE;
    }
}
