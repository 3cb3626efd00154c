/*
 * Two static entry points that both join any number of parts through Strings.concat.
 */
package unnamed;

/** Outlined string concatenations (see Strings). */
public final class Concat {
    private Concat() {
    }

    public static String two(Object... parts) {
        return Strings.concat(parts);
    }

    public static String five(Object... parts) {
        return Strings.concat(parts);
    }
}
