/*
 * Adds no behaviour: the constructor passes every reference detail and the tag straight to
 * ViewModelActionCallback.
 */
package unnamed;

/** ScreenLambda's name for the ViewModelActionCallback tags. */
public final class ModelActionRef extends ViewModelActionCallback implements Action {
    public ModelActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }
}
