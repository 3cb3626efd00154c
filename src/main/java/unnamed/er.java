package unnamed;

public final class er {
    /** The content colour the top bar gives its icons (unspecified by default). */
    public static final n00 a = new n00((kotlin.jvm.functions.Function0) () -> new gm(16L), (byte) 0);
}
