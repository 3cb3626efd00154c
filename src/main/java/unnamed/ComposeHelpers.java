package unnamed;

public final class ComposeHelpers {

    /**
     * Sets the key hash through NodeUpdater and leaves the last composer unused.
     */
    public static void setCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
