package unnamed;

/** Marks one edit of the persistent map. */
public final class MutationToken {
    public final byte kind;

    public MutationToken(byte kind) {
        this.kind = kind;
    }

    /** ResolvedCredentials' factory, as the autofill service calls it. */
    public static ResolvedCredentials create(String packageName, String url, String appName, String scheme, java.util.List certificates, boolean privileged) {
        return new ResolvedCredentials(packageName, url, appName, scheme, certificates, privileged);
    }
}
