package unnamed;

/** An outlined hashCode step (see Strings.combineBoolean). */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int acc, int factor, Object value) {
        return Strings.combineBoolean(acc, factor, value);
    }
}
