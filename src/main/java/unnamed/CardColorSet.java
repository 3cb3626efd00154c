/*
 * Holds four packed card colours; Card.surface copies them into an array in the order container,
 * content, disabled container, disabled content.
 */
package unnamed;

/** Card colours as packed values: container, content, and both when disabled. */
public final class CardColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public CardColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
