package unnamed;

/** The website of a passkey request: its https origin and registrable domain. */
public final class PasskeySite {
    public final String origin;
    public final String host;

    public PasskeySite(String origin, String host) {
        this.origin = origin;
        this.host = host;
    }
}
