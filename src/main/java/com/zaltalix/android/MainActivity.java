/*
 * Hosts the main vault screen and keeps its view model in step with the vault each time the
 * activity returns to view. onCreate secures the window, applies the window and edge-to-edge
 * settings and then sets the Compose content. onStart copies the autofill and credential state
 * from the clipboard helper, clears the clipboard once its expiry time has passed, and matches the
 * view model's lock state to the native vault. onUserInteraction stamps the shared dependencies
 * with the current clock time. Every method reaches the same AppViewModel through the delegate.
 */
package com.zaltalix.android;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

import com.zaltalix.android.core.Native;

import unnamed.AppDependencies;
import unnamed.AppViewModel;
import unnamed.AppViewModelProducer;
import unnamed.Card;
import unnamed.ClipboardSyncHelper;
import unnamed.Compose;
import unnamed.ComposableLambda;
import unnamed.ConfigDefaults;
import unnamed.EdgeToEdge;
import unnamed.MainContent;
import unnamed.Reflections;
import unnamed.VaultViewModel;
import unnamed.ViewModelDelegate;
import unnamed.WindowHelper;

public final class MainActivity extends ComponentActivity {

    /**
     * Resolves the AppViewModel from its class and three producers; each method calls getValue on
     * it, so they all act on one instance.
     */
    public final ViewModelDelegate viewModel$delegate;

    public MainActivity() {
        this.viewModel$delegate = new ViewModelDelegate(Reflections.kotlinClass(AppViewModel.class), new AppViewModelProducer(this, (byte) 1), new AppViewModelProducer(this, (byte) 0), new AppViewModelProducer(this, (byte) 2));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Card.handleTouch sees each event first, and when it returns true the standard dispatch
        // is skipped.
        return Card.handleTouch(this, motionEvent) || super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No screenshots, screen recording or recent-apps preview of vault contents.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // applyDecor runs only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowHelper.applyDecor(getWindow().getDecorView());
        }
        Card.applyWindowSettings(this);
        EdgeToEdge.enable(this);
        // The content is set last, after every window flag and setting is in place.
        Compose.setContent(this, new ComposableLambda(829653056, true, new MainContent(this, (byte) 0)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        VaultViewModel vaultViewModel = ((AppViewModel) viewModel$delegate.getValue()).viewModel;
        ClipboardSyncHelper clipboardHelper = vaultViewModel.clipboardHelper;
        vaultViewModel.autofillState$delegate.setValue(clipboardHelper.getAutofillState());
        vaultViewModel.credentialState$delegate.setValue(clipboardHelper.getCredentialState());
        // The clipboard is cleared only when this app copied to it and elapsedRealtime has reached
        // lockExpiryTime. That clock counts through deep sleep and ignores wall-clock changes.
        if (clipboardHelper.clipboardCopied) {
            if (SystemClock.elapsedRealtime() >= clipboardHelper.lockExpiryTime) {
                clipboardHelper.clearClipboardIfOwned();
            }
        }
        // Lock state is reconciled only when the dependencies are inactive and no operation is
        // running.
        if (!vaultViewModel.dependencies.isActive() && vaultViewModel.getOperation() == null) {
            // If the native handle reports unlocked but the view model does not, onUnlocked brings
            // the view model up to date. If the view model is already unlocked, status and entries
            // are reloaded. When both report locked, nothing happens.
            if (Native.isUnlocked(vaultViewModel.lanClient.handle) && !vaultViewModel.isUnlocked()) {
                vaultViewModel.onUnlocked(null);
            } else if (vaultViewModel.isUnlocked()) {
                vaultViewModel.refreshStatus();
                vaultViewModel.refreshEntries();
            }
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        AppDependencies dependencies = ((AppViewModel) viewModel$delegate.getValue()).viewModel.dependencies;
        // clock.now returns a Number, which is unboxed to a long timestamp.
        dependencies.lastInteraction = ((Number) ConfigDefaults.clock.now()).longValue();
    }
}
