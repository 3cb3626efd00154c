package unnamed;

/** A local's default that carries no value of its own. */
public final class DefaultTokens {
    public static final DefaultTokens INSTANCE = new DefaultTokens();
}
