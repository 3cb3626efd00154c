package unnamed;

/** Base of CredentialHelper, which adds no members. */
public abstract class HelperBase {
}
