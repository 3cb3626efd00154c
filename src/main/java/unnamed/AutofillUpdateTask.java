package unnamed;

/** An autofill node: its hints and the callback that fills it. */
public final class AutofillUpdateTask {
    public FunctionRef callback;
    public PasswordHints hints;
}
