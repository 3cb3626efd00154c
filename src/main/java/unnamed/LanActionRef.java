package unnamed;

/** ScreenLambda's name for ViewModelReference (its tags do not collide). */
public final class LanActionRef extends ViewModelReference implements Action {
    public LanActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags, tag);
    }
}
