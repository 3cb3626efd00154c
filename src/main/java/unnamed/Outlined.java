/*
 * Static forwarders: the join and builder methods pass their varargs to Strings, and setKeyHash
 * forwards to NodeUpdater.setKeyHash, which ignores its second composer.
 */
package unnamed;

/** Outlined string pieces (see Strings). */
public final class Outlined {
    private Outlined() {
    }

    /**
     * join2 and join3 call the same Strings.concat, so any number of parts passes through either
     * one.
     */
    public static String join2(Object... parts) {
        return Strings.concat(parts);
    }

    public static String join3(Object... parts) {
        return Strings.concat(parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return Strings.builder(parts);
    }

    public static String appendAndBuild(StringBuilder sb, Object... rest) {
        return Strings.appendLast(sb, rest);
    }

    /** The node's key hash (NodeUpdater's forms). */
    public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }
}
