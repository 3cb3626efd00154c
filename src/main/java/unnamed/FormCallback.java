/*
 * A one-argument callback that writes each new text into the autofill form's passphrase state and
 * returns Unit.
 */
package unnamed;

/** Kind 3: the autofill unlock form's passphrase field setter. */
public final class FormCallback implements Lambda2 {
    public final PasswordFormViewModel form;
    public final byte kind;

    public FormCallback(PasswordFormViewModel form, byte kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        form.passphrase.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
