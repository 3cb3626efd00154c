/*
 * Static pass-throughs for exception, string and hash-code pieces. The string methods forward to
 * Strings.concat, Strings.builder and Strings.appendLast. The four int methods all forward to
 * Strings.combineBoolean and differ only in parameter order. The last two methods delegate to
 * NodeUpdater.applyKeyHash and to a draw context's canvas.
 */
package unnamed;

/** Outlined toString, hashCode and throw pieces (see Strings). */
public final class IllegalStateFactory {
    /**
     * Private, so the class is only used through its static methods.
     */
    private IllegalStateFactory() {
    }

    public static IllegalStateException create(String message) {
        return new IllegalStateException(message);
    }

    public static String concat(Object... parts) {
        return Strings.concat(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return Strings.builder(parts);
    }

    /**
     * Same call as startBuilder. A builder from either one is finished by concatSuffix or
     * buildMessage, which are also the same call.
     */
    public static StringBuilder concatPrefix(Object... parts) {
        return Strings.builder(parts);
    }

    public static String concatSuffix(StringBuilder sb, Object... rest) {
        return Strings.appendLast(sb, rest);
    }

    public static String buildMessage(StringBuilder sb, Object... rest) {
        return Strings.appendLast(sb, rest);
    }

    public static int hashBoolean(int acc, int factor, Object value) {
        return Strings.combineBoolean(acc, factor, value);
    }

    public static int combineBoolean(int acc, int factor, Object value) {
        return Strings.combineBoolean(acc, factor, value);
    }

    public static int mix(int acc, int factor, Object value) {
        return Strings.combineBoolean(acc, factor, value);
    }

    /**
     * Takes the value first and reorders the arguments to acc, factor, value before forwarding.
     */
    public static int combineHash(Object value, int acc, int factor) {
        return Strings.combineBoolean(acc, factor, value);
    }

    /** The node's key hash (NodeUpdater's forms). */
    public static void applyCompositeKeyHash(int hash, Composer composer, int same, kotlin.jvm.functions.Function2 setter) {
        NodeUpdater.applyKeyHash(hash, composer, same, setter);
    }

    /** Ends a save of the draw context: restores the canvas and the size saved with it. */
    public static void restore(StartupRegistry drawContext, long size) {
        // Restores the canvas first, then sets the size that the caller passes back.
        drawContext.getCurrentTarget().restore();
        drawContext.setSize(size);
    }
}
