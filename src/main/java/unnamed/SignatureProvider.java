package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** The signatures of an installed package. */
public interface SignatureProvider {
    Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
