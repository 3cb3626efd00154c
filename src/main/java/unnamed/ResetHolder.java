package unnamed;

/** What CloseTask resets or closes: an owner to reset, or the closeables and listeners of state. */
public final class ResetHolder {
    public Owner owner;
    public StateHolder2 state;

    public interface Owner {
        void reset();
    }
}
