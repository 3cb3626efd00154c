/*
 * Groups static helpers that call Android biometric and window-inset APIs directly. The two
 * biometric helpers pass the same authenticator mask, so what the capability check tests matches
 * what the prompt may accept. The others build inset animation objects or set insets of a given
 * type on a builder.
 */
package unnamed;

import android.graphics.Insets;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class BiometricCompat {
    // 32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL
    public static int canAuthenticateBiometricOrCredential(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate(32783);
    }

    public static BiometricPrompt.Builder allowBiometricOrCredential(BiometricPrompt.Builder builder) {
        return builder.setAllowedAuthenticators(32783);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void doNothing() {
    }

    public static void setInsetsOf(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
