/*
 * String concatenation and hash-combining steps, all forwarding to Strings.
 */
package unnamed;

/** Outlined concatenations and hashCode steps (see Strings). */
public final class Sentences {
    private Sentences() {
    }

    /**
     * The four concat methods all call Strings.concat on the same varargs and differ only in name.
     */
    public static String join(Object... parts) {
        return Strings.concat(parts);
    }

    public static String joinTwo(Object... parts) {
        return Strings.concat(parts);
    }

    public static String concat2(Object... parts) {
        return Strings.concat(parts);
    }

    public static String concat5(Object... parts) {
        return Strings.concat(parts);
    }

    /**
     * All three hash methods call combineBoolean(acc, factor, value); they differ only in the
     * order callers pass those arguments.
     */
    public static int hashString(int acc, int factor, Object value) {
        return Strings.combineBoolean(acc, factor, value);
    }

    public static int hashInt(Object value, int acc, int factor) {
        return Strings.combineBoolean(acc, factor, value);
    }

    public static int hashList(Object value, int acc, int factor) {
        return Strings.combineBoolean(acc, factor, value);
    }
}
