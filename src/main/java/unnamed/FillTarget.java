package unnamed;

/** Where the autofill form would fill an item: the requesting app or website. */
public final class FillTarget {
    public final SiteMatcher site;

    public FillTarget(SiteMatcher site) {
        this.site = site;
    }

    public final String displayName() {
        return site.getDocumentName();
    }

    /** A website named by an app that is not a trusted browser cannot be checked; null when the target can be. */
    public final String warning() {
        if (site.url != null && !site.privileged) {
            return "This app is not a browser that can be trusted to name the website, so it may not be the website it claims.";
        }
        return null;
    }

    /** The app's signing certificate digests joined by separator, or null when the app's signature is not known. */
    public final String signature(String separator) {
        if (site.certificates == null || site.certificates.isEmpty()) {
            return null;
        }
        return CollectionsJVM.joinToString(site.certificates, separator, null, null, null, 62);
    }
}
