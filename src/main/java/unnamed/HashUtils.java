/*
 * Every hash method here performs one step through Strings.combineBoolean; they differ only in
 * name and in whether the value comes first or last. concat and join both call Strings.concat, so
 * for the same parts they return the same string.
 */
package unnamed;

/** Outlined hashCode steps (see Strings.combineBoolean) and string concatenations. */
public final class HashUtils {
    /**
     * The private constructor keeps the class limited to static use.
     */
    private HashUtils() {
    }

    /**
     * The one step that every other hash helper here routes through.
     */
    public static int combine(int acc, int factor, Object value) {
        return Strings.combineBoolean(acc, factor, value);
    }

    public static int addToHash(int acc, int factor, Object value) {
        return combine(acc, factor, value);
    }

    public static int addStringHash(int acc, int factor, Object value) {
        return combine(acc, factor, value);
    }

    public static int hashString(int acc, int factor, Object value) {
        return combine(acc, factor, value);
    }

    /** The same step with the value first. */
    public static int hashList(Object value, int acc, int factor) {
        // Reorders to combine's argument order, so hashList(v, a, f) equals combine(a, f, v).
        return combine(acc, factor, value);
    }

    public static int hashInt(Object value, int acc, int factor) {
        return combine(acc, factor, value);
    }

    public static int hashCombine(Object value, int acc, int factor) {
        return combine(acc, factor, value);
    }

    public static int combineList(Object value, int acc, int factor) {
        return combine(acc, factor, value);
    }

    public static int addIntHash(Object value, int acc, int factor) {
        return combine(acc, factor, value);
    }

    public static int addObjectToHash(Object value, int acc, int factor) {
        return combine(acc, factor, value);
    }

    public static String concat(Object... parts) {
        return Strings.concat(parts);
    }

    /**
     * Identical to concat.
     */
    public static String join(Object... parts) {
        return Strings.concat(parts);
    }
}
