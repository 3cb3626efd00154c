package unnamed;

/** Outlined toString and hashCode pieces (see Strings). */
public final class Helpers {
    private Helpers() {
    }

    /** Appends the parts to sb; the caller goes on appending. */
    public static void appendFields(StringBuilder sb, Object... parts) {
        Strings.appendLast(sb, parts);
    }

    public static String concat(Object... parts) {
        return Strings.concat(parts);
    }

    public static int hashBoolean(int acc, int factor, Object value) {
        return Strings.combineBoolean(acc, factor, value);
    }
}
