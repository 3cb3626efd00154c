package unnamed;

/** The generator's settings; the lock sets them back to a length of 15. */
public final class PasswordOptions {
    public final int length;

    public PasswordOptions(int length) {
        this.length = length;
    }
}
