package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

/** The system's biometric or device-credential prompt. */
public abstract class PromptLauncher {
    public static void show(Activity activity, String title, String subtitle, CancellationSignal signal, VerifyResultCallback callback) {
        // 32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL
        new BiometricPrompt.Builder(activity).setTitle(title).setSubtitle(subtitle).setAllowedAuthenticators(32783).build()
                .authenticate(signal, activity.getMainExecutor(), callback);
    }

    /** Looks the stored sign-in request up in the vault again. */
    public static PasskeyRequest authenticate(LanClient client, PendingPasskeyRequest request) {
        return client.beginSignIn(request.clientData, request.site.origin, request.site.host);
    }
}
