package unnamed;

/** Holds the signal completed on release. */
public final class SignalOwner {
    public CompletableSignal signal;
}
