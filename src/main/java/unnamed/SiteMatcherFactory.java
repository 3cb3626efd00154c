package unnamed;

import kotlin.collections.EmptyList;

public final class SiteMatcherFactory {
    private SiteMatcherFactory() {
    }

    /** The defaults form: the mask leaves everything but the package and domain empty. */
    public static SiteMatcher create(String packageName, String url, boolean privileged, String appName, String scheme, int mask) {
        return new ResolvedCredentials(packageName, url, appName, scheme, EmptyList.INSTANCE, privileged);
    }
}
