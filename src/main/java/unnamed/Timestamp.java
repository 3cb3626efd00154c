package unnamed;

/** A date and time the user picked for changes with wrong times (ISO-8601 UTC). */
public final class Timestamp {
    public final String iso;

    public Timestamp(String iso) {
        this.iso = iso;
    }
}
