package unnamed;

/** The site of a credential request: the caller's package and, for a privileged browser, the website it declared. */
public abstract class RequestParser {
    public static SiteMatcher parse(CallerInfo caller, PrivilegedBrowserMap browsers) {
        String origin = ContainerHelpers.resolveCaller(caller, browsers).declaredOrigin;
        // The matcher compares web domains, so it gets the origin's host.
        String host = origin == null ? null : android.net.Uri.parse(origin).getHost();
        // An app's entries are those remembered for it with one of its signing certificates.
        java.util.ArrayList digests = new java.util.ArrayList();
        android.content.pm.SigningInfo signing = caller.signingInfo;
        if (signing != null) {
            for (android.content.pm.Signature signer : signing.hasMultipleSigners() ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory()) {
                try {
                    digests.add(PasswordFormUtilsKt.sha256Hex(signer.toByteArray()));
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new ResolvedCredentials(caller.packageName, host, null, origin == null ? null : "https", digests, origin != null);
    }
}
