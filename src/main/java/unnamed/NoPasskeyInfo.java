package unnamed;

/** The address a passkey was asked for where none is kept. */
public final class NoPasskeyInfo {
    public final String address;

    public NoPasskeyInfo(String address) {
        this.address = address;
    }
}
