package unnamed;

/**
 * The method-reference base of the view-model callbacks. Built with a tag, it is the
 * ViewModelActionCallback of that tag (the references LeakedEntryComposablesKt makes, and casts to FunctionRef).
 */
public class ObservedAction extends FunctionRef implements Action {
    protected final Object viewModel;
    private Action tagged;

    public ObservedAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.viewModel = receiver;
    }

    public ObservedAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.viewModel = null;
    }

    public ObservedAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this(arity, receiver, owner, name, signature, flags);
        this.tagged = new ViewModelActionCallback(arity, receiver, owner, name, signature, flags, tag);
    }

    /** Kind 14 (a text field's clock): reads the value of the state it holds. */
    public ObservedAction(Object state, int kind) {
        this(0, state, Object.class, "getValue", "getValue()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        return tagged != null ? tagged.invoke() : ((androidx.compose.runtime.State) viewModel).getValue();
    }

    /** A property reference's value is its getter's result. */
    public Object getValue() {
        return invoke();
    }
}
