/*
 * Holds a calling app's package, signers and declared origin, and checks them against a JSON
 * allowlist before giving out the origin. verifiedOrigin walks the allowlist entries for this
 * package and collects each entry's fingerprints. It then gathers the app's certificate bytes and
 * asks PrivilegedBrowserMap whether they match, and the first matching entry returns the origin.
 */
package unnamed;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** The app that called the credential provider: package, signers and the origin it declared (a browser's). */
public class OriginInfo {
    public final String packageName;
    public final SigningInfo signingInfo;
    public final String declaredOrigin;

    public OriginInfo(String packageName, SigningInfo signingInfo, String declaredOrigin) {
        this.packageName = packageName;
        this.signingInfo = signingInfo;
        this.declaredOrigin = declaredOrigin;
    }

    /**
     * The declared origin when this package and its signers are in the allowlist JSON
     * ({"apps":[{"info":{"package_name","signatures":[{"cert_fingerprint_sha256"}]}}]}); throws
     * IllegalStateException for an app that may not claim an origin.
     */
    public final String verifiedOrigin(String allowlist) {
        // With no declared origin, null is returned before the allowlist is parsed, so malformed
        // JSON is not reported in this case.
        if (declaredOrigin == null) {
            return null;
        }
        try {
            JSONArray apps = new JSONObject(allowlist).getJSONArray("apps");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject info = apps.getJSONObject(i).getJSONObject("info");
                // Entries for other packages are skipped, and a package listed more than once is
                // checked entry by entry.
                if (!packageName.equals(info.getString("package_name"))) {
                    continue;
                }
                Set known = new HashSet();
                JSONArray signatures = info.getJSONArray("signatures");
                for (int j = 0; j < signatures.length(); j++) {
                    known.add(signatures.getJSONObject(j).getString("cert_fingerprint_sha256"));
                }
                ArrayList<byte[]> certs = new ArrayList<>();
                // With several signers, the current APK signers are compared; otherwise the
                // signing-certificate history is used, and a null signingInfo supplies no
                // certificates.
                boolean multiple = signingInfo != null && signingInfo.hasMultipleSigners();
                Signature[] signers = signingInfo == null ? new Signature[0]
                        : multiple ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                for (Signature signer : signers) {
                    certs.add(signer.toByteArray());
                }
                if (new PrivilegedBrowserMap(java.util.Collections.singletonMap(packageName, known)).isPrivileged(packageName, certs, multiple)) {
                    return declaredOrigin;
                }
            }
        } catch (org.json.JSONException e) {
            // Any JSONException, including one for a missing key, is rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException("privilegedAllowlist is not a valid JSON");
        }
        // Reached when no entry matched, which includes an allowlist that does not list this
        // package.
        throw new IllegalStateException("Origin is not being returned as the calling app did not match the privileged allowlist");
    }
}
