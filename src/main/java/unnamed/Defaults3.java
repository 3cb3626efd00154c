package unnamed;

public interface Defaults3 {
    /**
     * Every implementer sees ComposeTokens.standard as this shared constant.
     */
    public static final ComposeTokens defaultValue = ComposeTokens.standard;
}
