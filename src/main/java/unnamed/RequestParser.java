package unnamed;

/** The site of a credential request: the caller's package and, for a privileged browser, the website it declared. */
public abstract class RequestParser {
    public static SiteMatcher parse(CallerInfo caller, PrivilegedBrowserMap browsers) {
        String origin = ContainerHelpers.resolveCaller(caller, browsers).declaredOrigin;
        // The matcher compares web domains, so it gets the origin's host.
        String host = origin == null ? null : android.net.Uri.parse(origin).getHost();
        return SiteMatcherFactory.create(caller.packageName, host, origin != null, null, origin == null ? null : "https", 0);
    }
}
