/*
 * Exposes one shared token object as both the default value and the interface singleton.
 */
package unnamed;

public interface Defaults3 {
    public static final ComposeTokens defaultValue = ComposeTokens.standard;
    public static final Defaults3 INSTANCE = ComposeTokens.standard;
}
