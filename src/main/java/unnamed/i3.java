package unnamed;

public final class i3 {

    public static void p(int hash, Composer2 composer, int same, kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.set(setter, composer, hash);
    }

    public static void q(int hash, Composer2 composer, kotlin.jvm.functions.Function2 setter, Composer2 same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
