package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The browsers of res/raw/privileged_browsers that may claim a website origin: package name to the
 * SHA-256 fingerprints ("AB:CD:…") of their release signers.
 */
public final class PrivilegedBrowserMap {
    public final Map signersByPackage;
    /** The same list as the JSON CallingAppInfo.getOrigin takes, built on first use. */
    public final LazyValue allowlist;

    public PrivilegedBrowserMap(Map signersByPackage) {
        this.signersByPackage = signersByPackage;
        this.allowlist = new LazyValue(this::toJson);
    }

    /**
     * Whether the package's signers are known ones. A package with several signers needs all of
     * them listed; otherwise any certificate of its signing history will do.
     */
    public final boolean isPrivileged(String packageName, ArrayList<byte[]> certificates, boolean multipleSigners) {
        Set known = (Set) signersByPackage.get(packageName);
        if (known == null || certificates.isEmpty()) {
            return false;
        }
        for (byte[] certificate : certificates) {
            boolean listed = known.contains(fingerprint(certificate));
            if (listed != multipleSigners) {
                return listed;
            }
        }
        return multipleSigners;
    }

    static String fingerprint(byte[] certificate) {
        try {
            StringBuilder text = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(certificate)) {
                if (text.length() > 0) {
                    text.append(':');
                }
                text.append(String.format("%02X", b & 255));
            }
            return text.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String toJson() {
        try {
            JSONArray apps = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) signersByPackage.entrySet()) {
                JSONArray signatures = new JSONArray();
                for (Object fingerprint : (Set) entry.getValue()) {
                    signatures.put(new JSONObject().put("build", "release").put("cert_fingerprint_sha256", fingerprint));
                }
                JSONObject info = new JSONObject().put("package_name", entry.getKey()).put("signatures", signatures);
                apps.put(new JSONObject().put("type", "android").put("info", info));
            }
            return new JSONObject().put("apps", apps).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
