/*
 * Shows the password form that autofill datasets and save prompts launch, and returns a chosen
 * dataset to the system. On its first creation the activity reads the intent extras. A SAVE key
 * restores a pending save from PendingSaves. Otherwise PURPOSE selects create, change or pick
 * mode, with the generator length taken from MAX_LENGTH. The view model survives recreation, and
 * its started flag keeps that setup from running twice. finishWithDataset ends the flow with a
 * RESULT_OK result, and user interaction stamps the session's lastInteraction.
 */
package com.zaltalix.android.autofill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.service.autofill.Dataset;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import unnamed.AppDependencies;
import unnamed.AutofillContent;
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

public final class AutofillActivity extends ComponentActivity {

    /**
     * Resolves the PasswordFormViewModel from its class and producers with selectors 1, 0 and 2.
     * getViewModel returns this one instance.
     */
    public final ViewModelDelegate viewModel$delegate;

    public AutofillActivity() {
        this.viewModel$delegate = new ViewModelDelegate(Reflections.kotlinClass(PasswordFormViewModel.class), new PasswordFormProducer(this, (byte) 1), new PasswordFormProducer(this, (byte) 0), new PasswordFormProducer(this, (byte) 2));
    }

    public final PasswordFormViewModel getViewModel() {
        return (PasswordFormViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Card.handleTouch gets each event first, and a true result skips the standard dispatch.
        return Card.handleTouch(this, motionEvent) || super.dispatchTouchEvent(motionEvent);
    }

    public final void finishWithDataset(Dataset dataset) {
        // The dataset is returned under the autofill authentication-result extra so the system
        // fills it.
        setResult(Activity.RESULT_OK, new Intent().putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, dataset));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the form out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.applyDecor(getWindow().getDecorView());
        Card.applyWindowSettings(this);
        EdgeToEdge.enable(this);
        // Setup is skipped when the view model has already started, so a recreated activity keeps
        // its form state instead of rereading the extras. The label lets the create and change
        // branches jump past pick mode straight to setContent.
        setup:
        if (!getViewModel().started) {
            String saveKey = getIntent().getStringExtra("com.zaltalix.android.autofill.SAVE");
            if (saveKey == null) {
                // When MAX_LENGTH is absent, the length is 0 and that value is passed to
                // setGeneratorLength.
                int maxLength = getIntent().getIntExtra("com.zaltalix.android.autofill.MAX_LENGTH", 0);
                String purpose = getIntent().getStringExtra("com.zaltalix.android.autofill.PURPOSE");
                // Comparing from the literal also handles a missing PURPOSE. Any value other than
                // create or change, including none, falls through to PICK mode.
                if ("create".equals(purpose)) {
                    PasswordFormViewModel viewModel = getViewModel();
                    ResolvedCredentials credentials = Icons.credentialsFrom(getIntent());
                    String username = getIntent().getStringExtra("com.zaltalix.android.autofill.USERNAME");
                    if (username == null) {
                        // A missing USERNAME extra becomes an empty string, so the form field is
                        // never null.
                        username = "";
                    }
                    // The follow-up steps run only when start returns true. Create mode also marks
                    // a pending save and prefills the username.
                    if (viewModel.start(PasswordFormMode.CREATE, credentials)) {
                        viewModel.hasPendingSave = true;
                        viewModel.username.setValue(username);
                        viewModel.setGeneratorLength(maxLength);
                        viewModel.refresh();
                    }
                    break setup;
                } else if ("change".equals(purpose)) {
                    PasswordFormViewModel viewModel = getViewModel();
                    ResolvedCredentials credentials = Icons.credentialsFrom(getIntent());
                    // Change mode fills no username and sets no pending-save flag.
                    if (viewModel.start(PasswordFormMode.CHANGE, credentials)) {
                        viewModel.setGeneratorLength(maxLength);
                        viewModel.refresh();
                    }
                    break setup;
                }
                PasswordFormViewModel viewModel = getViewModel();
                ResolvedCredentials credentials = Icons.credentialsFrom(getIntent());
                // Pick mode sets the generator length but calls no refresh here.
                if (viewModel.start(PasswordFormMode.PICK, credentials)) {
                    viewModel.setGeneratorLength(maxLength);
                }
            } else {
                // Expired entries are purged before the lookup. remove makes each key single-use,
                // so a second launch with the same key gets null and sees the toast.
                PendingSaves.purgeExpired();
                PendingSave pendingSave = (PendingSave) PendingSaves.pending.remove(saveKey);
                if (pendingSave == null) {
                    Toast.makeText(this, "ZaltaLix no longer has this login. Submit it again to save it.", Toast.LENGTH_LONG).show();
                    finish();
                    // Returning here skips setContent, so no form is shown.
                    return;
                }
                // The third value is the one onSaveRequest passed as the third PendingSave
                // constructor argument, taken from fields.siteName.
                getViewModel().startSave(pendingSave.credentials, pendingSave.username, pendingSave.password);
            }
        }
        Compose.setContent(this, new ComposableLambda(-1886736088, true, new AutofillContent(this, (byte) 0)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // refresh runs each time the activity becomes visible, not only after the first setup.
        PasswordFormViewModel viewModel = getViewModel();
        viewModel.session.isActive();
        viewModel.refresh();
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        AppDependencies session = getViewModel().session;
        // Autofill interactions update the same lastInteraction field that MainActivity sets.
        session.lastInteraction = ((Number) ConfigDefaults.clock.now()).longValue();
    }
}
