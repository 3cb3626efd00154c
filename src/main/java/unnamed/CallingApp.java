package unnamed;

import android.content.pm.SigningInfo;

/** Another name of the calling app. */
public class CallingApp extends OriginInfo {
    public CallingApp(String packageName, SigningInfo signingInfo, String declaredOrigin) {
        super(packageName, signingInfo, declaredOrigin);
    }
}
