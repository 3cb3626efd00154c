package unnamed;

public final class lw0 {
    public static String e(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
