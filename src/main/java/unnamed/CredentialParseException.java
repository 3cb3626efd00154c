package unnamed;

/** A create request whose bundles cannot be read. */
public final class CredentialParseException extends Exception {
}
