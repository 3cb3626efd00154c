package unnamed;

/** Where a built list is drawn. */
public final class ContentParams {
    public final androidx.compose.ui.Modifier modifier;

    public ContentParams(androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
    }
}
