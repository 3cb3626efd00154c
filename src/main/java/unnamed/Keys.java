package unnamed;

/** The key of a repository's content file. */
public final class Keys {
    public static final Keys INSTANCE = new Keys();

    private Keys() {
    }
}
