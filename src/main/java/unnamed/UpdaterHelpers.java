package unnamed;

public final class UpdaterHelpers {

    public static void setCompoundHash(int hash, Composer2 composer, kotlin.jvm.functions.Function2 setter, Composer2 same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
