/*
 * Wraps the Material 3 filled card container colour token as a ColorToken.
 */
package unnamed;

public abstract class CardTokens {
    public static final ColorToken containerColor = new ColorToken(androidx.compose.material3.tokens.FilledCardTokens.INSTANCE.getContainerColor());
}
