package unnamed;

/** A named point of a transition ("fade source"). */
public final class TraceLabel {
    public final String text;

    public TraceLabel(String text) {
        this.text = text;
    }
}
