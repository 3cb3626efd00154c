/*
 * Holds every argument of one StyledContent.render call and replays that call when invoked with a
 * composer. The content can then be rendered again later with the same text layout, colors,
 * shapes, icons, action and border width. invoke returns the unit value.
 */
package unnamed;

public final class ContentCallback implements BinaryAction {
    public final ModifierChain textLayout;
    public final StyleSpec textStyle;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long focusColor;
    public final BinaryAction shape;
    public final BinaryAction leadingIcon;
    public final BinaryAction trailingIcon;
    public final Action onAction;
    public final BinaryAction startShape;
    public final BinaryAction endShape;
    public final float borderWidth;
    /**
     * Change flags captured at construction; invoke derives the render flags from these, never
     * from its second argument.
     */
    public final int changed;

    public ContentCallback(ModifierChain textLayout, StyleSpec textStyle, long backgroundColor, long contentColor,
            long borderColor, long focusColor, BinaryAction shape, BinaryAction leadingIcon, BinaryAction trailingIcon,
            Action onAction, BinaryAction startShape, BinaryAction endShape, float borderWidth, int changed) {
        this.textLayout = textLayout;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.focusColor = focusColor;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onAction = onAction;
        this.startShape = startShape;
        this.endShape = endShape;
        this.borderWidth = borderWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The first argument must be a Composer. The second is only checked for being a non-null
        // Integer, and its value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The caller's flags, with bit 1 forced on.
        int flags = IntUtils.normalize(changed | 1);
        // Example: with changed equal to 4, changed | 1 is 5 before normalize.
        StyledContent.render(textLayout, textStyle, backgroundColor, contentColor, this.borderColor, focusColor, shape,
                leadingIcon, trailingIcon, this.onAction, this.startShape, endShape, borderWidth, composer, flags);
        return UnitValue.INSTANCE;
    }
}
