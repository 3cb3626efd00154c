package unnamed;

/** Text helpers of the screens. */
public final class Quoting {
    private Quoting() {
    }

    /** A device or host name in quotes. */
    public static String quote(String s) {
        return "\"" + s + "\"";
    }

    /** rememberComposableLambda under this holder's name. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    /** The outlined text field; enabled, textStyle, maxLines, interactionSource and shape stay the field's own. */
    public static void textFieldCore(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object trailing,
            Object supporting, boolean isError, Renderer transformation, ContentSize options, ContentStyle actions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer,
            int changed, int changed1) {
        FoundationKt.textField(value, onValueChange, modifier, readOnly, label, placeholder, trailing, supporting, isError,
                transformation, options, actions, singleLine, minLines, composer.real, 0, 0);
    }
}
