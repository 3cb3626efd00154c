package unnamed;

/** Text helpers of the screens. */
public final class Quoting {
    private Quoting() {
    }

    /** A device or host name in quotes. */
    public static String quote(String s) {
        return "\"" + s + "\"";
    }
}
