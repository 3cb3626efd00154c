package unnamed;

/** Outlined string pieces (see Strings). */
public final class Outlined {
    private Outlined() {
    }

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
}
