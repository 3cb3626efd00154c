package unnamed;

public final class ContentColorLocal {
    /** The content colour the top bar gives its icons (unspecified by default). */
    public static final ProvidableLocalKey key = new ProvidableLocalKey((kotlin.jvm.functions.Function0) () -> new PackedColor(16L), (byte) 0);
}
