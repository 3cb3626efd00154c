package unnamed;

public final class IntStringConcat {
    public static String e(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
