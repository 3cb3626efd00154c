package unnamed;

public final class OutlinedHelpers {

    /** A data class's hashCode step: (acc + hash(v)) * m. */
    public static int combineLong(int acc, int m, long v) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
