package unnamed;

public final class ComposeHelpers {

    public static void setCompositeKeyHash(int hash, Composer2 composer, kotlin.jvm.functions.Function2 setter, Composer2 same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
