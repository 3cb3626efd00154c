/*
 * Composable helpers that hand back their argument without remembering it, plus one that forwards
 * to the input field.
 */
package unnamed;

public final class Composables {
    /**
     * Returns the default as it is, and ignores the composer and flags.
     */
    public static Object rememberTypography(Object defaultValue, Composer composer, int changed) {
        return defaultValue;
    }

    public static Object rememberClock(FunctionRef clock, Composer composer, int changed) {
        return clock;
    }

    /** With one local missing, the field provides both first. */
    public static void content(ModifierChain modifier, ContentLambda content, Composer composer, int changed) {
        ComposeUtils.renderInputField(modifier, content, composer, changed);
    }
}
