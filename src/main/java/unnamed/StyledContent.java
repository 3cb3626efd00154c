package unnamed;

/** The list row ContentCallback replays. */
public final class StyledContent {
    private StyledContent() {
    }

    /**
     * ListItem: shape is the headline, startShape the overline and endShape the supporting text,
     * between the leading and trailing icons; onAction, when given, makes the row clickable. The
     * colours, text style and border width are left to ListItem's own.
     */
    public static void render(ModifierChain modifier, StyleSpec textStyle, long backgroundColor, long contentColor, long borderColor,
            long focusColor, BinaryAction shape, BinaryAction leadingIcon, BinaryAction trailingIcon, Action onAction, BinaryAction startShape, BinaryAction endShape,
            float borderWidth, Composer composer, int changed) {
        androidx.compose.ui.Modifier m = onAction == null ? modifier : TextUtils.clickable(modifier, true, null, onAction, 0);
        ListItems.item(shape, m, startShape, endShape, leadingIcon, trailingIcon, composer, 0, 0);
    }
}
