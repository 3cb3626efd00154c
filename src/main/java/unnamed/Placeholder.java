package unnamed;

/** The type of ResolvedCredentials.EMPTY_PLACEHOLDER, which callers read before its factory and ignore. */
public final class Placeholder {
}
