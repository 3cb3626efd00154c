package unnamed;

public final class Composables {
    public static Object rememberTypography(Object defaultValue, UiComposer composer, int changed) {
        return defaultValue;
    }

    public static Object rememberClock(FunctionRef clock, UiComposer composer, int changed) {
        return clock;
    }

    /** With one local missing, the field provides both first. */
    public static void content(ModifierChain modifier, ContentLambda content, UiComposer composer, int changed) {
        ComposeUtils.renderInputField(modifier, content, composer, changed);
    }
}
