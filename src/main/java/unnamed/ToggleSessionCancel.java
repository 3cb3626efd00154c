package unnamed;

/** Reports the end of the given session. */
public final class ToggleSessionCancel {
    public final ToggleSession session;

    public ToggleSessionCancel(ToggleSession session) {
        this.session = session;
    }
}
