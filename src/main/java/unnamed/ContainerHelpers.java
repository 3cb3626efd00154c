package unnamed;

/** Resolves the caller of a credential query. */
public abstract class ContainerHelpers {
    /** Keeps the declared origin only when the caller is a privileged browser, so the label is then the site. */
    public static CallerInfo resolveCaller(CallingApp caller, PrivilegedBrowserMap browsers) {
        String origin;
        try {
            origin = caller.verifiedOrigin((String) browsers.allowlist.getValue());
        } catch (IllegalStateException e) {
            origin = null;
        }
        return new CallerInfo(caller.packageName, caller.signingInfo, origin);
    }
}
