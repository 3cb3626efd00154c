/*
 * Immutable description of a text modifier: string, style, font family resolver, overflow mode,
 * soft-wrap flag and minimum and maximum lines. create builds a new TextNode holding these values.
 * update copies them onto an existing node and works out what kind of change it was, then resets
 * the node's layout input and asks for relayout or redraw only as far as the change needs. equals
 * compares all seven fields, with null-safe checks for the object fields.
 */
package unnamed;

public final class TextElement extends ModifierNodeElement {
    public final String text;
    public final TextStyle style;
    public final FontFamilyResolver fontFamily;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextElement(String str, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, int i, boolean z, int i2, int i3) {
        this.text = str;
        this.style = textStyle;
        this.fontFamily = fontFamilyResolver;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
    }

    @Override
    public final ModifierNode create() {
        TextNode textNode = new TextNode();
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.fontFamily = this.fontFamily;
        textNode.overflow = this.overflow;
        textNode.softWrap = this.softWrap;
        textNode.maxLines = this.maxLines;
        textNode.minLines = this.minLines;
        return textNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextElement)) {
            return false;
        }
        TextElement textElement = (TextElement) obj;
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(this.text, textElement.text) || !PasswordFormUtilsKt.objectsEqualNullSafe(this.style, textElement.style) || !PasswordFormUtilsKt.objectsEqualNullSafe(this.fontFamily, textElement.fontFamily) || this.overflow != textElement.overflow || this.softWrap != textElement.softWrap || this.maxLines != textElement.maxLines || this.minLines != textElement.minLines) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TextNode textNode = (TextNode) modifierNode;
        TextStyle oldStyle = textNode.style;
        TextStyle style = this.style;
        // A different style object that only differs in drawing needs a redraw, not a relayout.
        boolean drawChanged;
        if (style != oldStyle) {
            // Reads the old node's draw style, so a style change whose drawing is equivalent
            // leaves drawChanged false.
            drawChanged = !style.drawStyle.isDrawEquivalent(oldStyle.drawStyle);
        } else {
            drawChanged = false;
        }
        boolean textChanged;
        if (PasswordFormUtilsKt.objectsEqualNullSafe(textNode.text, this.text)) {
            textChanged = false;
        } else {
            // A new string also drops the node's replacement text.
            textNode.text = this.text;
            textNode.replacementText = null;
            textChanged = true;
        }
        // Must run before the style is overwritten on the next line, since it compares the node's
        // old style with the new one.
        boolean layoutChanged = !textNode.style.isLayoutEquivalent(style);
        textNode.style = style;
        // Each remaining field is compared and copied; any difference forces layoutChanged even if
        // the style was layout-equivalent.
        if (textNode.minLines != this.minLines) {
            textNode.minLines = this.minLines;
            layoutChanged = true;
        }
        if (textNode.maxLines != this.maxLines) {
            textNode.maxLines = this.maxLines;
            layoutChanged = true;
        }
        if (textNode.softWrap != this.softWrap) {
            textNode.softWrap = this.softWrap;
            layoutChanged = true;
        }
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(textNode.fontFamily, this.fontFamily)) {
            textNode.fontFamily = this.fontFamily;
            layoutChanged = true;
        }
        if (textNode.overflow != this.overflow) {
            textNode.overflow = this.overflow;
            layoutChanged = true;
        }
        if (textChanged || layoutChanged) {
            TextLayoutInput textLayoutInput = textNode.getLayoutInput();
            String str = textNode.text;
            TextStyle textStyle = textNode.style;
            FontFamilyResolver fontFamilyResolver2 = textNode.fontFamily;
            int i4 = textNode.overflow;
            boolean z3 = textNode.softWrap;
            int i5 = textNode.maxLines;
            int i6 = textNode.minLines;
            // The layout input is refreshed from the node's fields just updated, so it holds
            // exactly the node's values.
            textLayoutInput.text = str;
            textLayoutInput.style = textStyle;
            textLayoutInput.fontFamily = fontFamilyResolver2;
            textLayoutInput.overflow = i4;
            textLayoutInput.softWrap = z3;
            textLayoutInput.maxLines = i5;
            textLayoutInput.minLines = i6;
            // Shifts earlier flags up two bits and sets bit 1; a mask of 2 (binary 10) becomes 10
            // (binary 1010).
            textLayoutInput.changeMask = (textLayoutInput.changeMask << 2) | 2L;
            // Every cached result and measurement for the old inputs is discarded and isValid set
            // false, so the next use cannot reuse a stale paragraph, layout, intrinsics, line
            // count, baseline or constraints.
            textLayoutInput.cachedParagraph = null;
            textLayoutInput.cachedLayout = null;
            textLayoutInput.cachedIntrinsics = null;
            textLayoutInput.lineCount = -1;
            textLayoutInput.firstBaseline = -1;
            textLayoutInput.constraints = Constraints.of(0, 0, 0, 0);
            textLayoutInput.lastKey = 0L;
            textLayoutInput.isValid = false;
        }
        // A detached node only stores the new values; invalidation happens only while attached.
        if (textNode.isAttached) {
            // The cached layout is cleared for any text change, but for a draw-only change only
            // when a layout cache exists.
            if (textChanged || (drawChanged && textNode.layoutCache != null)) {
                CoroutineUtils.clearCachedLayout(textNode);
            }
            if (textChanged || layoutChanged) {
                CoroutineUtils.invalidateLayout(textNode);
                CoroutineScopes.invalidateNode(textNode);
            }
            // A draw-only change invalidates the node without asking for relayout.
            if (drawChanged) {
                CoroutineScopes.invalidateNode(textNode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; the
        // trailing *31 scales the whole sum.
        int textHash = this.text.hashCode() * 31;
        int hashCombine = HashUtils.hashCombine(this.style, textHash, 31);
        int fontHash = (this.fontFamily.hashCode() + hashCombine) * 31;
        return ((IllegalStateFactory.hashBoolean(HashUtils.hashInt(this.overflow, fontHash, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
    }
}
