package unnamed;

public final class OutlinedHelpers {

    public static void p(int hash, Composer composer, int same, kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.set(setter, composer, hash);
    }

    public static void q(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** A data class's hashCode step: (acc + hash(v)) * m. */
    public static int combineLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** check()'s failure, thrown by the caller. */
    public static IllegalStateException v(String message) {
        return new IllegalStateException(message);
    }
}
