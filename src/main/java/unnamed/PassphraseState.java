package unnamed;

/** Whether a passphrase change runs; while it does, its screen shows only the progress. */
public abstract class PassphraseState {
    public final boolean running;

    protected PassphraseState(boolean running) {
        this.running = running;
    }
}
