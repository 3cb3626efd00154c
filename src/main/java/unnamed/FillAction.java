package unnamed;

/** Kind 2: fills the item the form asked to confirm, handing it to onFill. */
public final class FillAction implements Action {
    public final PasswordFormViewModel form;
    public final Lambda2 onFill;
    public final byte kind;

    public FillAction(PasswordFormViewModel form, Lambda2 onFill, byte kind) {
        this.form = form;
        this.onFill = onFill;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object item = form.linkedItem.getValue();
        form.linkedItem.setValue(null);
        onFill.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
