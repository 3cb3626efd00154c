/*
 * Bound method reference of arity one. invoke casts the bound receiver to EntryEditor and the
 * argument to String, so any other receiver or argument type throws ClassCastException.
 */
package unnamed;

/** The entry screen's method references; tag 5 is EntryEditor.editName. */
public final class MethodReference extends MethodReferenceBase {
    public final byte tag;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke(Object text) {
        ((EntryEditor) getBoundReceiver()).editName((String) text);
        return UnitObject.INSTANCE;
    }
}
