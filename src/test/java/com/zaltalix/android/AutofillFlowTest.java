/*
 * Drives whole autofill journeys through StartAutofill's text steps and checks the rows offered,
 * the form left filled, the toasts and what the vault stores afterwards. Each test first builds
 * the same two-entry vault through Native on the application's vault handle. It then issues steps
 * in order: a form is set up with "form ..." before "fill" asks for rows, and a row is tapped only
 * after a fill has offered it. rows re-runs "fill" each time it is called, so it reflects the
 * vault as it stands at that moment.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.service.autofill.Dataset;
import com.zaltalix.android.core.Native;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.PasswordFormUtilsKt;

// Android's side of autofill as the start mode StartAutofill drives it: another app's form, the rows the service
// offers, the activity a row opens, the dataset it returns; and the app left in the background. By name: after the
// lock service's test, a later MainActivity in the same sandbox did not open a tapped entry (a leak between tests not
// yet found), so that test runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class AutofillFlowTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own driver and reads
     * its own application's vault handle.
     */
    final StartAutofill android = new StartAutofill();
    /**
     * Native handle of the vault held by the driver's application; every Native call below acts on
     * the same vault the driven screens use.
     */
    final long vault = ((ZaltaLixApplication) android.app).getVault().handle;

    /** A vault with the shop's login, remembered for the shop app, and a bank login. */
    void vault() throws Exception {
        // The passphrase "correct horse" is the one the unlock steps type later; each entry array
        // has seven fields, with name, username and password first and four blank ones after.
        Native.createDatabase(vault, "correct horse".getBytes(StandardCharsets.UTF_8));
        Native.addEntry(vault, new String[] {"shop", "me@shop.example", "s3cret", "", "", "", ""});
        Native.addEntry(vault, new String[] {"bank", "you", "other", "", "", "", ""});
        // Remembers the shop entry for the package com.example.shop, passing the SHA-256 hex of
        // the package name's bytes as the digest, so the shop app's form gets the shop row ahead
        // of the search row.
        Native.rememberUse(vault, "shop", "", "com.example.shop", PasswordFormUtilsKt.sha256Hex("com.example.shop".getBytes()));
    }

    /**
     * Returns the dataset labels in the order offered, so comparing with List.of checks both which
     * rows appear and their order.
     */
    List<String> rows() throws Exception {
        android.run("fill");
        List<String> rows = new ArrayList<>();
        for (Dataset d : android.response.getDatasets()) rows.add(android.label(d));
        return rows;
    }

    @Test
    public void aLoginPickedAfterUnlockingIsFilledAndOfferedToTheAppNextTime() throws Exception {
        vault();
        android.run("form app com.example.shop login");
        assertEquals(List.of("shop", "Search ZaltaLix"), rows());
        // Locking after the rows were offered makes the search row go through unlocking; the wrong
        // passphrase must show the error and leave room for a second try.
        Native.lock(vault);
        android.run("row Search ZaltaLix");
        android.run("type Passphrase = wrong");
        android.run("click Unlock");
        assertTrue(android.ui.show(), android.ui.shows("Could not unlock database"));
        android.run("type Passphrase = correct horse");
        android.run("click Unlock");
        android.run("click bank");
        // bank was never remembered for this app, yet picking it fills the shop form with its
        // username and password.
        android.run("click Fill");
        assertEquals("form of com.example.shop: [username: you] [password: other]", android.formText());
        // bank is now listed ahead of shop, so a fill remembers the entry for the app; the search
        // row stays last.
        assertEquals(List.of("bank", "shop", "Search ZaltaLix"), rows());
    }

    @Test
    public void createLoginSavesAGeneratedPasswordAndFillsIt() throws Exception {
        vault();
        android.run("form app com.example.news signup");
        android.run("fill");
        android.run("row Create login");
        android.run("click Save and fill");
        // The signup form's second and third fields both get the generated password, 15 characters
        // long, and the vault's new entry, named News, holds the same value.
        String password = android.fields.get(1).getText().toString();
        assertEquals(15, password.length());
        assertEquals(password, android.fields.get(2).getText().toString());
        assertEquals(password, ((ZaltaLixApplication) android.app).getVault().getEntry("News").password);
    }

    @Test
    public void changePasswordKeepsTheOldOneInTheEntrysHistory() throws Exception {
        vault();
        android.run("app");
        android.run("form app com.example.shop change");
        android.run("fill");
        android.run("row Change password");
        android.run("click Save and fill");
        // The change row updates the existing shop entry rather than adding one, as the toast
        // names it.
        assertEquals("Updated shop in ZaltaLix.", android.toast);
        // The new password is read from the form's third field; the entry's history, shown with
        // passwords, must list both it and the original s3cret.
        String changed = android.fields.get(2).getText().toString();
        android.run("app");
        android.run("click shop");
        android.run("click History");
        android.run("click Show passwords");
        assertTrue(android.ui.show(), android.ui.shows(changed));
        assertTrue(android.ui.show(), android.ui.shows("s3cret"));
    }

    @Test
    public void aTypedLoginIsSavedAsAnEntry() throws Exception {
        vault();
        // A web form identified by the domain news.example; the typed username and password are
        // offered for saving and stored under the domain's name.
        android.run("form web news.example login");
        android.run("save reader typed pw");
        android.run("click Save and fill");
        assertEquals("Saved news.example in ZaltaLix.", android.toast);
        assertEquals("reader typed pw", ((ZaltaLixApplication) android.app).getVault().getEntry("news.example").username + " "
                + ((ZaltaLixApplication) android.app).getVault().getEntry("news.example").password);
        // Reopening after the save shows that the pending login is no longer held, so a finished
        // save cannot be repeated from the same screen.
        android.run("reopen");
        assertEquals("ZaltaLix no longer has this login. Submit it again to save it.", android.toast);
    }

    @Test
    public void theLockServiceTimeoutLocksAndClearsTheCopiedPassword() throws Exception {
        // Copying bank's password, then backgrounding and the timeout step, must lock the vault
        // and empty the clipboard; coming back to the foreground then shows the unlock screen.
        vault();
        android.run("app");
        android.run("click bank");
        android.run("click Copy");
        android.run("background");
        android.run("timeout");
        assertFalse(Native.isUnlocked(vault));
        assertFalse(android.app.getSystemService(ClipboardManager.class).hasPrimaryClip());
        android.run("foreground");
        assertTrue(android.ui.show(), android.ui.shows("Unlock Database"));
    }
}
