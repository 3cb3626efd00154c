/*
 * Manages the clipboard for secret text and reports platform integration state. copySensitiveText
 * puts a labelled, sensitive-flagged clip on the clipboard, records its timestamp and a 30-second
 * expiry, and schedules clearClipboardTask on the main-thread handler. clearClipboardIfOwned
 * cancels that task and wipes the clip only if it still looks like the one that was copied. The
 * clipboardCopied, ignoreClipChange and clipTimestamp fields carry that ownership check between
 * the two calls. The class also reports autofill and credential-provider status, builds a device
 * display name, and holds or releases a Wi-Fi multicast lock.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.credentials.CredentialManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.autofill.AutofillManager;

import com.zaltalix.android.credentials.ZaltaLixCredentialService;

public final class ClipboardSyncHelper {
    public final ClipboardManager clipboardManager;
    public final Handler handler;
    public final DeferredTask clearClipboardTask;
    public boolean clipboardCopied;
    public boolean ignoreClipChange;
    public long lockExpiryTime;
    public long clipTimestamp;
    public int copyCount;
    /**
     * Null when the device has no WifiManager, in which case setMulticastHeld does nothing.
     */
    public final WifiManager.MulticastLock multicastLock;
    /** ServiceBundle reads whether a copied secret waits to be cleared off the helper itself. */
    public final ClipboardSyncHelper _uiState = this;

    public ClipboardSyncHelper(Context context) {
        this.context = context;
        this.clipboardManager = context.getSystemService(ClipboardManager.class);
        WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
        WifiManager.MulticastLock createMulticastLock = wifiManager != null
            ? wifiManager.createMulticastLock("HazelVault local network sync")
            : null;
        if (createMulticastLock != null) {
            // The lock is not reference-counted, so a single release drops it however many
            // acquires came before.
            createMulticastLock.setReferenceCounted(false);
        }
        this.multicastLock = createMulticastLock;
        // Bound to the main looper, so the delayed clearClipboardTask runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.clearClipboardTask = new DeferredTask(this, (byte) 1);
        // The listener is registered for the helper's lifetime, and nothing in this class removes
        // it.
        this.clipboardManager.addPrimaryClipChangedListener(new ClipChangeListener(this));
    }

    public final Context context;

    /**
     * Autofill needs API 26. A missing manager or a device without autofill support yields
     * UNSUPPORTED; otherwise hasEnabledAutofillServices, which is true when the enabled service
     * belongs to this app, picks ENABLED or DISABLED.
     */
    public final ServiceState getAutofillState() {
        if (Build.VERSION.SDK_INT < 26) {
            return ServiceState.UNSUPPORTED;
        }
        AutofillManager autofillManager = this.context.getSystemService(AutofillManager.class);
        return autofillManager != null && autofillManager.isAutofillSupported()
            ? autofillManager.hasEnabledAutofillServices() ? ServiceState.ENABLED : ServiceState.DISABLED
            : ServiceState.UNSUPPORTED;
    }

    public final void clearClipboardIfOwned() {
        // Cancels any pending delayed clear so it does not fire after this call.
        this.handler.removeCallbacks(this.clearClipboardTask);
        if (this.clipboardCopied) {
            this.clipboardCopied = false;
            ClipboardManager clipboardManager = this.clipboardManager;
            // With no description, the clip counts as this app's unless ignoreClipChange is set.
            // With a description, the label must match, and on API 26+ with a recorded timestamp
            // the timestamps must be equal. For example, a clip stamped 5000 against a recorded
            // 4000 is left alone.
            ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
            // Only clear the clip if it is still the one this app put there.
            boolean z = clipDescription == null
                ? !this.ignoreClipChange
                : PasswordFormUtilsKt.areEqual(clipDescription.getLabel(), "HazelVault")
                    && (Build.VERSION.SDK_INT < 26
                        || this.clipTimestamp == 0L
                        ? !this.ignoreClipChange
                        : clipDescription.getTimestamp() == this.clipTimestamp);
            // The count resets whether or not the clip is actually cleared.
            this.copyCount = 0;
            if (z) {
                // clearPrimaryClip needs API 28, so older versions overwrite the clip with an
                // empty plain-text one instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    clipboardManager.clearPrimaryClip();
                } else {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                }
            }
        }
    }

    /**
     * Each call replaces the previous clip and restarts the one-second clear timer, so rapid
     * copies leave just one pending task.
     */
    public final void copySensitiveText(String text) {
        ClipData primaryClip = ClipData.newPlainText("HazelVault", text);
        ClipDescription description = primaryClip.getDescription();
        PersistableBundle extras = new PersistableBundle();
        // This extra asks the system to hide the clip's contents in clipboard previews.
        extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
        description.setExtras(extras);
        this.copyCount++;
        this.clipboardManager.setPrimaryClip(primaryClip);
        this.clipboardCopied = true;
        long timestamp = 0L;
        // Reset so the ownership check in clearClipboardIfOwned starts fresh for this copy.
        this.ignoreClipChange = false;
        if (Build.VERSION.SDK_INT >= 26) {
            // The timestamp is read back because the system stamps the clip when it is set. It
            // stays 0 below API 26, which makes clearClipboardIfOwned skip the timestamp test.
            ClipDescription clipDescription = this.clipboardManager.getPrimaryClipDescription();
            if (clipDescription != null) {
                timestamp = clipDescription.getTimestamp();
            }
        }
        this.clipTimestamp = timestamp;
        // Elapsed realtime is used so that changes to the wall clock do not move the expiry.
        this.lockExpiryTime = SystemClock.elapsedRealtime() + 30000L;
        this.handler.removeCallbacks(this.clearClipboardTask);
        this.handler.postDelayed(this.clearClipboardTask, 1000L);
    }

    /**
     * Credential providers need API 34. The result says whether the app's own credential service
     * component is an enabled provider.
     */
    public final ServiceState getCredentialState() {
        if (Build.VERSION.SDK_INT < 34) {
            return ServiceState.UNSUPPORTED;
        }
        CredentialManager credentialManager = this.context.getSystemService(CredentialManager.class);
        if (credentialManager == null) {
            return ServiceState.UNSUPPORTED;
        }
        return credentialManager.isEnabledCredentialProviderService(
            new ComponentName(this.context, ZaltaLixCredentialService.class)
        ) ? ServiceState.ENABLED : ServiceState.DISABLED;
    }

    /**
     * Uses the user-set device name on API 25+, treats a blank one as absent, and falls back to
     * Build.MODEL.
     */
    public final String getDeviceDisplayName() {
        String deviceName = Build.VERSION.SDK_INT >= 25
            ? Settings.Global.getString(this.context.getContentResolver(), "device_name")
            : null;
        String str = deviceName != null
            ? StringChecks.isBlank(deviceName) ? null : deviceName
            : null;
        if (str == null) {
            str = Build.MODEL;
        }
        return HashUtils.concat("HazelVault on ", str);
    }

    /**
     * Checks isHeld first, so repeated calls with the same flag do nothing.
     */
    public final void setMulticastHeld(boolean z) {
        WifiManager.MulticastLock multicastLock = this.multicastLock;
        if (multicastLock != null) {
            if (z) {
                if (!multicastLock.isHeld()) {
                    multicastLock.acquire();
                }
            } else if (multicastLock.isHeld()) {
                multicastLock.release();
            }
        }
    }
}
