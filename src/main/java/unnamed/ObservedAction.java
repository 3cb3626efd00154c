package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The method-reference base of the view-model callbacks. Built with a tag, it is the
 * ViewModelActionCallback of that tag (the references LeakedEntryComposablesKt makes).
 */
public class ObservedAction extends FunctionReferenceImpl implements ActionCallback {
    protected final Object viewModel;
    private ActionCallback tagged;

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

    @Override
    public Object invoke() {
        return tagged.invoke();
    }

    /** A property reference's value is its getter's result. */
    public Object getValue() {
        return invoke();
    }
}
