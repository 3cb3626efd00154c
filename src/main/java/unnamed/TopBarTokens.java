/*
 * Exposes the standard ComposeTokens instance for the top bar.
 */
package unnamed;

public final class TopBarTokens {
    public static final ComposeTokens INSTANCE = ComposeTokens.standard;
}
