package unnamed;

public final class ComposeBox {
    public static final Object defaultEntry = null;

    /** With one local missing, the field provides both first. */
    public static void content(ModifierChain modifier, ContentLambda content, Composer composer, int changed) {
        ComposeUtils.renderInputField(modifier, content, composer, changed);
    }
}
