package unnamed;

import java.util.List;

/** The autofill service's name for SiteMatcher. */
public final class ResolvedCredentials extends SiteMatcher {
    /** Read before MutationToken.create and ignored. */
    public static final Placeholder EMPTY_PLACEHOLDER = new Placeholder();

    public ResolvedCredentials(String packageName, String url, String appName, String scheme, List certificates, boolean privileged) {
        super(packageName, url, appName, scheme, certificates, privileged);
    }

    /** The subtitle of the service's action datasets. */
    public final String getLabel() {
        return getDocumentName();
    }
}
