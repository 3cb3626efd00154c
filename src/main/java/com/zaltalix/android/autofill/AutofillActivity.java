package com.zaltalix.android.autofill;

import android.content.Intent;
import android.os.Bundle;
import android.service.autofill.Dataset;
import android.view.MotionEvent;
import android.widget.Toast;

import unnamed.AppDependencies;
import unnamed.AutofillContent;
import unnamed.BaseActivity;
import unnamed.Card;
import unnamed.Compose;
import unnamed.ComposableLambda;
import unnamed.ConfigDefaults;
import unnamed.EdgeToEdge;
import unnamed.Icons;
import unnamed.PasswordFormProducer;
import unnamed.PasswordFormViewModel;
import unnamed.PasswordFormMode;
import unnamed.PendingSave;
import unnamed.PendingSaves;
import unnamed.ResolvedCredentials;
import unnamed.Reflections;
import unnamed.ViewModelDelegate;
import unnamed.WindowHelper;

/**
 * Hosts the autofill flows: saving a login from a pending save key, or create, change and pick
 * when launched from a fill response.
 */
public final class AutofillActivity extends BaseActivity {

    public final ViewModelDelegate viewModel$delegate;

    public AutofillActivity() {
        PasswordFormProducer producer = new PasswordFormProducer(this, (byte) 0);
        this.viewModel$delegate = new ViewModelDelegate(Reflections.kotlinClass(PasswordFormViewModel.class), new PasswordFormProducer(this, (byte) 1), producer, new PasswordFormProducer(this, (byte) 2));
    }

    public final PasswordFormViewModel getViewModel() {
        return (PasswordFormViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return Card.handleTouch(this, motionEvent) || super.dispatchTouchEvent(motionEvent);
    }

    public final void finishWithDataset(Dataset dataset) {
        // -1 is RESULT_OK; the dataset is returned under the autofill authentication-result extra
        // so the system fills it.
        setResult(-1, new Intent().putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", dataset));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 is FLAG_SECURE, keeping the form out of screenshots and the recent-apps preview.
        getWindow().setFlags(8192, 8192);
        WindowHelper.applyDecor(getWindow().getDecorView());
        Card.applyWindowSettings(this);
        EdgeToEdge.enable(this);
        setup:
        if (!getViewModel().started) {
            String stringExtra = getIntent().getStringExtra("com.zaltalix.android.autofill.SAVE");
            if (stringExtra == null) {
                // MAX_LENGTH defaults to 0 when the intent does not carry it.
                int intExtra = getIntent().getIntExtra("com.zaltalix.android.autofill.MAX_LENGTH", 0);
                String stringExtra2 = getIntent().getStringExtra("com.zaltalix.android.autofill.PURPOSE");
                if (stringExtra2 != null) {
                    // Any purpose other than exactly "create" or "change", including none, falls
                    // through to the picker.
                    int hashCode = stringExtra2.hashCode();
                    if (hashCode != -1361636432) {
                        if (hashCode == -1352294148 && stringExtra2.equals("create")) {
                            PasswordFormViewModel viewModel2 = getViewModel();
                            ResolvedCredentials fromIntent = Icons.credentialsFrom(getIntent());
                            String stringExtra3 = getIntent().getStringExtra("com.zaltalix.android.autofill.USERNAME");
                            if (stringExtra3 == null) {
                                stringExtra3 = "";
                            }
                            // The pending-save flag, username and generator length are applied
                            // only if start accepted the request.
                            if (viewModel2.start(PasswordFormMode.CREATE, fromIntent)) {
                                viewModel2.hasPendingSave = true;
                                viewModel2.username.setValue(stringExtra3);
                                viewModel2.setGeneratorLength(intExtra);
                                viewModel2.refresh();
                            }
                            break setup;
                        }
                    } else if (stringExtra2.equals("change")) {
                        PasswordFormViewModel viewModel3 = getViewModel();
                        ResolvedCredentials fromIntent2 = Icons.credentialsFrom(getIntent());
                        if (viewModel3.start(PasswordFormMode.CHANGE, fromIntent2)) {
                            viewModel3.setGeneratorLength(intExtra);
                            viewModel3.refresh();
                        }
                        break setup;
                    }
                }
                PasswordFormViewModel viewModel4 = getViewModel();
                ResolvedCredentials fromIntent3 = Icons.credentialsFrom(getIntent());
                if (viewModel4.start(PasswordFormMode.PICK, fromIntent3)) {
                    viewModel4.setGeneratorLength(intExtra);
                }
            } else {
                PendingSaves.purgeExpired();
                // remove makes the key single-use. A null result means the key is unknown to the
                // map, e.g. already used or lost with the process, so the user is asked to submit
                // again.
                PendingSave removeAndGet = (PendingSave) PendingSaves.pending.remove(stringExtra);
                if (removeAndGet == null) {
                    Toast.makeText(this, "ZaltaLix no longer has this login. Submit it again to save it.", 1).show();
                    finish();
                    return;
                }
                getViewModel().startSave(removeAndGet.credentials, removeAndGet.username, removeAndGet.password);
            }
        }
        Compose.setContent(this, new ComposableLambda(-1886736088, true, new AutofillContent(this, (byte) 0)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        PasswordFormViewModel viewModel2 = getViewModel();
        // Refreshes on every return to the foreground.
        viewModel2.session.isActive();
        viewModel2.refresh();
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        AppDependencies session = getViewModel().session;
        // Every interaction stamps lastInteraction from the configured clock, as in MainActivity.
        session.lastInteraction = ((Number) ConfigDefaults.clock.now()).longValue();
    }
}
