package unnamed;

/** An outlined hashCode step, value first (see Strings.combineBoolean). */
public final class FloatHashing {
    private FloatHashing() {
    }

    public static int combine(Object value, int acc, int factor) {
        return Strings.combineBoolean(acc, factor, value);
    }
}
