package unnamed;

/** Outlined pieces of the data classes' toString and hashCode, and a throw helper. */
public final class Strings {
    private Strings() {
    }

    /** Concatenates all parts, as string + does. */
    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    /** A builder that holds all parts; the caller appends the rest. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder startBuilder(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder buildWithStrings(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder buildWithInts(Object... parts) {
        return builder(parts);
    }

    /** Appends the last parts to sb and returns the text. */
    public static String appendLast(StringBuilder sb, Object... rest) {
        for (Object part : rest) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object... rest) {
        return appendLast(sb, rest);
    }

    /** One step of a data-class hashCode: (acc + hash(value)) * factor; null hashes as 0. */
    public static int combineBoolean(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The node's key hash (NodeUpdater's forms). */
    public static void setKeyHash(int hash, Composer composer, int same, kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.applyKeyHash(hash, composer, same, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    public static void applyKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }
}
