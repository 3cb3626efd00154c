package unnamed;

import android.content.pm.SigningInfo;
import android.net.Uri;

/** The calling app as the activity and the provider see it; label() names it in the picker. */
public class CallerInfo extends CallingApp {
    public CallerInfo(String packageName, SigningInfo signingInfo, String declaredOrigin) {
        super(packageName, signingInfo, declaredOrigin);
    }

    public static CallerInfo from(androidx.credentials.provider.CallingAppInfo info) {
        return info == null ? null : new CallerInfo(info.getPackageName(), info.getSigningInfo(), info.getOrigin());
    }

    /** The website's host for a browser's origin, else the package name. */
    public final String label() {
        String host = declaredOrigin == null ? null : Uri.parse(declaredOrigin).getHost();
        return host != null ? host : packageName;
    }
}
