/*
 * Joins prefix, the int in decimal, and suffix; a null string becomes "null".
 */
package unnamed;

public final class IntStringConcat {
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
