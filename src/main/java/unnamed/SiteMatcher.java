package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Who asks for a login: the app's package, the web domain of the form (url), the window title
 * (appName), the web scheme, the app's signing certificate digests and whether the app is a
 * privileged browser. Entries match on the web domain only for privileged browsers, since any
 * other app can claim any domain; otherwise they match on a remembered use by the same app and
 * certificate.
 */
public class SiteMatcher {
    public final String packageName;
    public final String url;
    public final String appName;
    public final String scheme;
    public final List certificates;
    public final boolean privileged;

    public SiteMatcher(String packageName, String url, String appName, String scheme, List certificates, boolean privileged) {
        this.packageName = packageName;
        this.url = url;
        this.appName = appName;
        this.scheme = scheme;
        this.certificates = certificates;
        this.privileged = privileged;
    }

    public final boolean matches(VaultItem entry, List uses, PublicSuffixList suffixes) {
        if (url != null && privileged) {
            String site = suffixes.registrableDomain(url);
            if (site == null) {
                return false;
            }
            if (site.equals(domainOf(entry.url, suffixes))) {
                return true;
            }
            for (Object use : uses) {
                if (site.equals(domainOf(((UseEntry) use).site, suffixes))) {
                    return true;
                }
            }
            return false;
        }
        for (Object use : uses) {
            UseEntry u = (UseEntry) use;
            if (u.app.equals(packageName) && !Collections.disjoint(u.certificates, certificates)) {
                return true;
            }
        }
        return false;
    }

    /** The registrable domain of a stored url or site ("https://a.example.com/x" gives "example.com"). */
    private static String domainOf(String url, PublicSuffixList suffixes) {
        if (url == null) {
            return null;
        }
        int start = url.indexOf("://");
        String host = start < 0 ? url : url.substring(start + 3);
        int end = 0;
        while (end < host.length() && "/:?#".indexOf(host.charAt(end)) < 0) {
            end++;
        }
        host = host.substring(0, end).toLowerCase(java.util.Locale.ROOT);
        return host.length() == 0 ? null : suffixes.registrableDomain(host);
    }

    /** The site's name, as a saved-for label shows it. */
    public final String getName() {
        return getDocumentName();
    }

    /** What the form shows as the site: the web domain, else the window title, else the package. */
    public final String getDocumentName() {
        return url != null ? url : appName != null ? appName : packageName;
    }
}
