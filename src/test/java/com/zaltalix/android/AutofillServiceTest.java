/*
 * Calls ZaltaLixAutofillService's onFillRequest and onSaveRequest directly with framework objects
 * built by hand, and checks the datasets and the save intent it answers with. form installs
 * com.example.shop with one signing certificate and captures a real AssistStructure from a
 * two-field activity claimed by that package. fill wraps contexts in a FillRequest and captures
 * the response through a FillCallback. rows renders each dataset's presentation and maps its field
 * ids back to the form's views. user and password are overwritten by every form call, so rows maps
 * ids against the last form built.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.CancellationSignal;
import android.service.autofill.*;
import android.view.autofill.AutofillValue;
import android.widget.*;
import com.zaltalix.android.autofill.ZaltaLixAutofillService;
import com.zaltalix.android.core.Native;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.PasswordFormUtilsKt;
import unnamed.PendingSave;
import unnamed.PendingSaves;

// The autofill service answers fill and save requests from another app's login form (a real AssistStructure of an
// activity's views, claimed by the signed package com.example.shop), as Android calls it.
@RunWith(RobolectricTestRunner.class)
public class AutofillServiceTest {
    static final String SHOP = "com.example.shop";
    /**
     * Robolectric.setupService creates the service and runs its onCreate, so requests can be sent
     * to it straight away.
     */
    final ZaltaLixAutofillService service = Robolectric.setupService(ZaltaLixAutofillService.class);
    final long vault = ((ZaltaLixApplication) RuntimeEnvironment.getApplication()).getVault().handle;
    /**
     * Set by form; rows compares dataset field ids against these, so they always point at the most
     * recently built form.
     */
    EditText user, password;

    /** The shop's login form, with the given typed values; the shop app is installed with one signing certificate. */
    FillContext form(String typedUser, String typedPassword) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = SHOP;
        info.signingInfo = new SigningInfo();
        // These four bytes are the shop's only certificate; vaultWithShopEntry digests the same
        // bytes for rememberUse, so the remembered use and the installed app agree.
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3, 4})});
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(user = new EditText(activity));
        user.setInputType(0x21); // text, email address
        user.setText(typedUser);
        layout.addView(password = new EditText(activity));
        password.setInputType(0x81); // text, password
        password.setText(typedPassword);
        activity.setContentView(layout);
        // Running the main looper lets the pending layout work finish before the views are
        // captured into the structure.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The structure is taken from the live activity, then its component is set to the shop's
        // Login class so the request appears to come from com.example.shop.
        AssistStructure structure = new AssistStructure(activity, true, 0);
        structure.setActivityComponent(new ComponentName(SHOP, SHOP + ".Login"));
        // The focused field is the password field.
        return new FillContext(1, structure, password.getAutofillId());
    }

    FillResponse fill(FillContext... contexts) throws Exception {
        // The one-slot array carries the response out of the anonymous callback; assertNotNull
        // then checks the service answered before onFillRequest returned.
        FillResponse[] out = new FillResponse[1];
        // With no contexts a blank shop form is used; otherwise the contexts keep their order, and
        // the last one stands for the screen shown now.
        FillRequest request = new FillRequest(1, new ArrayList<>(contexts.length > 0 ? List.of(contexts) : List.of(form("", ""))), new ArrayList<>(), null, 0, null, null);
        service.onFillRequest(request, new CancellationSignal(), new FillCallback(new IFillCallback.Default() {
            @Override public void onSuccess(FillResponse response) { out[0] = response; }
        }, 1));
        assertNotNull(out[0]);
        return out[0];
    }

    /** Each row as "text = filled values" (values blank for action rows, which the system fills later). */
    List<String> rows(FillResponse response) {
        List<String> rows = new ArrayList<>();
        for (Dataset dataset : response.getDatasets()) {
            // Applying the first field presentation builds the row's view; only the first line of
            // its text is kept, any further lines are dropped.
            TextView row = (TextView) dataset.getFieldPresentation(0).apply(service, new FrameLayout(service));
            StringBuilder text = new StringBuilder(row.getText().toString().split("\n")[0] + " =");
            for (int i = 0; i < dataset.getFieldIds().size(); i++) {
                AutofillValue value = dataset.getFieldValues().get(i);
                Object id = dataset.getFieldIds().get(i);
                text.append(id.equals(user.getAutofillId()) ? " user:" : id.equals(password.getAutofillId()) ? " password:" : " ?:")
                        .append(value == null ? "-" : value.getTextValue());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    void vaultWithShopEntry() throws Exception {
        Native.createDatabase(vault, "correct horse".getBytes(StandardCharsets.UTF_8));
        Native.addEntry(vault, new String[] {"shop", "me@shop.example", "s3cret", "", "", "", ""});
        Native.addEntry(vault, new String[] {"bank", "you", "other", "", "", "", ""});
        // The use is remembered under the package and the SHA-256 hex of the certificate bytes
        // form installs, with the blank argument before them; rememberUse reports success as "OK".
        String digest = PasswordFormUtilsKt.sha256Hex(new byte[] {1, 2, 3, 4});
        assertEquals("OK", Native.rememberUse(vault, "shop", "", SHOP, digest));
    }

    @Test
    public void anUnlockedVaultOffersOnlyTheEntryRememberedForTheAppThenTheSearchRow() throws Exception {
        vaultWithShopEntry();
        assertEquals(List.of("shop = user:me@shop.example password:s3cret", "Search ZaltaLix = user:- password:-"), rows(fill()));
    }

    @Test
    public void aSecondRequestInTheSessionIsAnsweredForTheScreenShownNow() throws Exception {
        vaultWithShopEntry();
        FillContext earlier = form("", "");
        // The earlier context claims another app; the answer must still be built for the shop form
        // given last.
        earlier.getStructure().setActivityComponent(new ComponentName("com.example.other", "com.example.other.Login"));
        assertEquals(List.of("shop = user:me@shop.example password:s3cret", "Search ZaltaLix = user:- password:-"), rows(fill(earlier, form("", ""))));
    }

    @Test
    public void aLockedVaultOffersOnlyTheUnlockRow() throws Exception {
        vaultWithShopEntry();
        // Once locked, the single unlock row carries no values, so no stored username or password
        // reaches the response.
        Native.lock(vault);
        assertEquals(List.of("Unlock ZaltaLix = user:- password:-"), rows(fill()));
    }

    @Test
    public void aSaveRequestHoldsTheTypedLoginForTheSaveScreen() throws Exception {
        // PendingSaves.pending is static, so it is cleared first to keep saves from other tests
        // out of the lookup below.
        PendingSaves.pending.clear();
        IntentSender[] out = new IntentSender[1];
        // SaveCallback has no public constructor, so ReflectionHelpers builds one around an
        // ISaveCallback that keeps the IntentSender the service returns.
        SaveCallback callback = ReflectionHelpers.callConstructor(SaveCallback.class, ClassParameter.from(ISaveCallback.class,
                new ISaveCallback.Default() { @Override public void onSuccess(IntentSender sender) { out[0] = sender; } }));
        service.onSaveRequest(new SaveRequest(new ArrayList<>(List.of(form("me@shop.example", "typed pw"))), null, null), callback);
        // The sender wraps a PendingIntent; its shadow gives back the saved intent, whose SAVE
        // extra is the key into PendingSaves.pending.
        Intent intent = shadowOf(((RoboIntentSender) out[0]).getPendingIntent()).getSavedIntent();
        assertEquals("com.zaltalix.android.autofill.AutofillActivity", intent.getComponent().getClassName());
        PendingSave save = (PendingSave) PendingSaves.pending.get(intent.getStringExtra("com.zaltalix.android.autofill.SAVE"));
        assertEquals(SHOP + " me@shop.example typed pw", save.credentials.packageName + " " + save.username + " " + save.password);
    }
}
