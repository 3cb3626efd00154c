/*
 * Tests changing the vault's passphrase from the menu with the native library: the form's checks,
 * a change cut short by a lock, the follow-up steps when online or local network sync is in use,
 * devices lost or stolen, and the leaked marks a compromise puts on entries and passkeys. change()
 * fills and sends the change form; rollOver() gives an entry a new password and marks it rolled
 * over. The online tests reuse OnlineSyncTest's server and device helpers inside try/finally so
 * the server is always stopped, and the local network test uses Peer as a member device.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppViewModel;

// Changing the passphrase and the leaks it can declare (issue 16, jobs 26 and 28), from the menu, with the real native library.
@RunWith(RobolectricTestRunner.class)
public class PassphraseTest {
    /**
     * Fills the three fields and sends; the caller must already be on the Change Passphrase
     * screen.
     */
    static void change(UiDriver ui, String current, String fresh, String repeat) {
        ui.type("Current passphrase", current);
        ui.type("New passphrase", fresh);
        ui.type("Repeat the new passphrase", repeat);
        ui.click("Change passphrase");
    }

    @Test
    public void theChecksThenAChangeAfterWhichOnlyTheNewPassphraseUnlocks() {
        UiDriver ui = AppStartTest.createVault(Robolectric.buildActivity(MainActivity.class));
        ui.click("Menu");
        ui.click("Change Passphrase");
        // Sending the empty form shows the required-field message first.
        ui.click("Change passphrase");
        assertTrue(ui.show(), ui.shows("This field is required"));
        // Each refusal below leaves the form open, so the next attempt reuses it.
        change(ui, "correct horse", "correct horse", "correct horse");
        assertTrue(ui.show(), ui.shows("The new passphrase must differ from the current one."));
        change(ui, "correct horse", "battery staple", "battery stable");
        assertTrue(ui.show(), ui.shows("The passphrases do not match."));
        change(ui, "wrong horse", "battery staple", "battery staple");
        assertTrue(ui.show(), ui.shows("This is not the current passphrase."));
        change(ui, "correct horse", "battery staple", "battery staple");
        // not logged in and no local network: replacing the key is the only step
        assertTrue(ui.show(), ui.shows("Replace the passphrase") && ui.shows("Done. "));
        ui.click("Done");
        // Locks so the old passphrase can be tried and refused.
        ui.click("Lock");
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        assertTrue(ui.show(), ui.shows("Could not unlock database"));
        ui.type("Passphrase", "battery staple");
        ui.click("Unlock");
        assertFalse(ui.show(), ui.shows("Unlock Database"));
    }

    @Test
    public void aChangeInterruptedByALockIsOfferedToFinish() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = AppStartTest.createVault(controller);
        // The vault's native handle, reached through the view model's client.
        long h = ((AppViewModel) controller.get().viewModel$delegate.getValue()).viewModel.lanClient.handle;
        ui.click("Menu");
        // the process derives its keys while the vault locks under it
        assertTrue(Native.passphraseStart(h, "change_passphrase", "correct horse".getBytes(StandardCharsets.UTF_8),
                "battery staple".getBytes(StandardCharsets.UTF_8), false, "", "", "", "", "", new byte[0], "", false));
        ui.click("Lock");
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        ui.click("Menu");
        ui.click("Change Passphrase");
        // After unlocking with the old passphrase the screen offers to finish the change.
        assertTrue(ui.show(), ui.shows("This was interrupted before the passphrase was replaced."));
        change(ui, "correct horse", "battery staple", "battery staple");
        assertTrue(ui.show(), ui.shows("Done. "));
    }

    @Test
    public void loggedInTheChangeUploadsTheVaultAndTheOtherDeviceTakesItUnderTheNewPassphrase() throws Exception {
        // A plain instance, since only the instance fields the helpers need are set by
        // startServer().
        OnlineSyncTest online = new OnlineSyncTest();
        online.startServer();
        try {
            UiDriver ui = OnlineSyncTest.loggedIn("mail");
            long other = online.otherDevice();
            // One Back leads from Online Sync to the menu.
            ui.back();
            ui.click("Change Passphrase");
            change(ui, "correct horse", "battery staple", "battery staple");
            // Logged in, the change adds an upload step with the new passphrase.
            assertTrue(ui.show(), ui.shows("Upload the database with the new passphrase") && ui.shows("Done. "));
            // The other device's next sync needs a passphrase: the old one is refused and the new
            // one opens the package.
            assertEquals("needs_passphrase", Native.sync(other)[0]);
            assertEquals("WRONG", Native.unlockPackage(other, OnlineSyncTest.PASSPHRASE)[0]);
            assertEquals("OK", Native.unlockPackage(other, "battery staple".getBytes(StandardCharsets.UTF_8))[0]);
            assertTrue(Native.isUnlocked(other));
            assertEquals("mail", Native.entryNames(other)[0]);
        } finally {
            online.stopServer();
        }
    }

    @Test
    public void aLostOnlineDeviceWhoseSignOutIsPutOffIsSignedOutFromTheOnlineSyncScreen() throws Exception {
        OnlineSyncTest online = new OnlineSyncTest();
        online.startServer();
        try {
            UiDriver ui = OnlineSyncTest.loggedIn();
            long other = online.otherDevice();
            ui.click("List the account's devices");
            // Lost flow for an online device: choosing none signs nothing out.
            ui.click("Lost...");
            assertTrue(ui.show(), ui.shows("\"Other\" was lost or stolen") && ui.texts().contains("\"Other\""));
            ui.click("None of these");
            assertTrue(ui.show(), ui.shows("No device is signed out."));
            ui.click("\"Other\" added");
            // A wrong account password blocks the sign-out but not the passphrase change that
            // starts with it.
            ui.type("Password of the online sync account", "wrong");
            ui.type("Current passphrase", "correct horse");
            ui.type("New passphrase", "battery staple");
            ui.type("Repeat the new passphrase", "battery staple");
            ui.click("Start");
            assertTrue(ui.show(), ui.shows("The online sync refused that password."));
            // The retry field's label includes the account's email.
            ui.type("Password of the online sync account me@example.com", "still wrong");
            ui.click("Retry");
            assertTrue(ui.show(), ui.shows("The online sync refused that password."));
            // put off, the sign-out waits on the Online Sync screen while the passphrase is replaced
            ui.click("Later");
            assertTrue(ui.show(), ui.shows("Waiting for the account password.") && ui.shows("Done. "));
            ui.click("Done");
            ui.back();
            ui.click("Online Sync");
            // The put-off sign-out is listed on the Online Sync screen until done.
            assertTrue(ui.show(), ui.shows("The lost device \"Other\" is still to be signed out"));
            ui.click("Sign out");
            ui.type("Password of the online sync account", "pw");
            ui.click("Sign out");
            assertFalse(ui.show(), ui.shows("is still to be signed out"));
            // The other device learns of the sign-out at its next sync.
            assertEquals("logged_out", Native.sync(other)[0]);
        } finally {
            online.stopServer();
        }
    }

    /** Gives the open entry a new password, then marks it rolled over. */
    static void rollOver(UiDriver ui, String name) {
        // Called from the entry list; Back at the end returns to it.
        ui.click(name);
        ui.click("Edit");
        ui.type("Password", "new " + name);
        ui.click("Save");
        // Marking is checked against the leaked password, so the new one must be saved first.
        ui.click("Mark rolled over");
        ui.back();
    }

    @Test
    public void aCompromiseMarksEveryEntryAndPasskeyLeakedUntilItIsRolledOver() {
        UiDriver ui = EntryViewTest.vaultWithTwoEntries(Robolectric.buildActivity(MainActivity.class));
        // Same native vault the screens use.
        long h = ((ZaltaLixApplication) ui.activity.getApplication()).getVault().handle;
        String created = Native.createPasskey(h, "{\"rp\":{\"id\":\"example.com\",\"name\":\"example.com\"},\"user\":{\"id\":\"YWxpY2U\","
                + "\"name\":\"alice\",\"displayName\":\"alice\"},\"challenge\":\"Y3JlYXRl\",\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}]}",
                "https://example.com", "example.com", new byte[32], true)[1];
        ui.click("Menu");
        ui.click("Change Passphrase");
        ui.click("Treat the database as compromised");
        change(ui, "correct horse", "battery staple", "battery staple");
        ui.click("Done");
        ui.back();
        // Each of the vault's two entries gets a leaked mark.
        assertEquals(ui.show(), 2, Collections.frequency(ui.texts(), "⚠ Leaked"));
        // The passkey is counted apart from the entries; none is handled yet.
        assertTrue(ui.show(), ui.shows("0 of 2 entries rolled over, 2 left; 0 of 1 passkeys deleted at their websites, 1 left"));
        // the mark follows a rename
        ui.click("bank");
        ui.click("Edit");
        ui.type("Entry Name", "bank2");
        ui.click("Save");
        ui.back();
        // The mark stays on the renamed entry.
        assertEquals(ui.show(), 2, Collections.frequency(ui.texts(), "⚠ Leaked"));
        // the same password is refused
        ui.click("mail");
        assertTrue(ui.show(), ui.shows("Considered leaked since"));
        ui.click("Mark rolled over");
        // Marking fails while the password still equals the leaked one.
        assertTrue(ui.show(), ui.shows("Its password is still the one that leaked"));
        ui.click("Dismiss");
        ui.back();
        rollOver(ui, "mail");
        assertTrue(ui.show(), ui.shows("1 of 2 entries rolled over, 1 left"));
        ui.click("Show leaked entries");
        // The leaked filter lists only entries not yet rolled over.
        assertFalse(ui.show(), ui.texts().contains("mail"));
        assertTrue(ui.show(), ui.texts().contains("bank2"));
        ui.click("Show all entries");
        // The id is cut from the start of the created JSON and reported deleted at its website.
        assertEquals("ok", Native.passkeyDeletedAtWebsite(h, created.replaceFirst("^\\{\"id\":\"([^\"]+)\".*", "$1")));
        rollOver(ui, "bank2");
        // Once every entry and passkey is handled the summary lists them all, and dismissing it
        // removes the banner.
        assertTrue(ui.show(), ui.shows("All 2 entries rolled over and 1 passkeys deleted at their websites after: "));
        ui.click("Dismiss");
        assertFalse(ui.show(), ui.shows("rolled over"));
    }

    @Test
    public void aPassphraseChangedOnAnotherDeviceIsAskedForThenKeptLockedAndOpened() throws Exception {
        OnlineSyncTest online = new OnlineSyncTest();
        online.startServer();
        try {
            UiDriver ui = OnlineSyncTest.loggedIn("mail");
            long other = online.otherDevice();
            // The other device changes the passphrase and uploads it; the wait below lasts until
            // its status reports done.
            Native.passphraseStart(other, "change_passphrase", OnlineSyncTest.PASSPHRASE, "battery staple".getBytes(StandardCharsets.UTF_8),
                    false, "", "", "", "", "", new byte[0], "", false);
            Peer.await(() -> Native.passphraseStatus(other).contains("\"phase\":\"done\""), "a changed passphrase");
            // this device's changes since its last sync: mail deleted, bank added
            ui.back();
            ui.back();
            ui.click("mail");
            ui.click("Edit");
            ui.click("Delete");
            ui.click("Delete");
            EntryEditTest.create(ui, "bank", "me", "pw-bank", "", "");
            ui.click("Menu");
            ui.click("Online Sync");
            ui.click("Sync now");
            // The app finds the online copy under a passphrase it does not know while it has
            // unsynced changes of its own.
            assertTrue(ui.show(), ui.shows("The passphrase of this database was changed on another device"));
            ui.click("Keep locked");
            // Keeping the local vault locked stores it as a separate database under the old
            // passphrase.
            assertTrue(ui.show(), ui.shows("A database under another passphrase, kept on "));
            ui.type("Passphrase", "correct horse");
            ui.click("Unlock");
            // the key derivation may outlast the screen's settling on a loaded machine
            Peer.await(() -> { UiDriver.idle(); return ui.shows("That is not the passphrase of this database."); }, "refusal");
            ui.type("Passphrase", "battery staple");
            ui.click("Unlock");
            Peer.await(() -> { UiDriver.idle(); return !ui.shows("kept on "); }, "the kept database opened");
            ui.click("Sync now");
            ui.back();
            ui.click("Lock");
            ui.type("Passphrase", "battery staple");
            ui.click("Unlock");
            // The kept changes reach the new vault: "mail" deleted and "bank" added.
            assertTrue(ui.show(), ui.texts().contains("bank") && !ui.texts().contains("mail"));
            assertEquals("ok", Native.sync(other)[0]);
            // The other device then receives those same changes.
            assertEquals(Collections.singletonList("bank"), java.util.Arrays.asList(Native.entryNames(other)));
        } finally {
            online.stopServer();
        }
    }

    @Test
    public void aLostLocalNetworkDeviceIsRemovedAndItsChangesNoLongerArrive() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = EntryViewTest.vaultWithTwoEntries(controller);
        long a = ((ZaltaLixApplication) ui.activity.getApplication()).getVault().handle;
        // A local network member named Peer joined to this vault; closing the Peer ends it.
        try (Peer b = Peer.join(a, null)) {
            ui.click("Menu");
            ui.click("Local Network");
            ui.click("Lost...");
            assertTrue(ui.show(), ui.shows("\"Peer\" was lost or stolen"));
            ui.type("Current passphrase", "correct horse");
            ui.type("New passphrase", "battery staple");
            ui.type("Repeat the new passphrase", "battery staple");
            ui.click("Start");
            // Marking the member lost removes it as a step of the passphrase change.
            assertTrue(ui.show(), ui.shows("Remove \"Peer\" from your local network devices") && ui.shows("Done. "));
            ui.click("Done");
            assertTrue(ui.show(), ui.shows("No other devices yet."));
            b.say("set mail from-b");
            b.say("sync");
            // Gives the removed member's change and sync three seconds to arrive, if they were
            // going to.
            Thread.sleep(3000);
            // a member's change would be taken in, or held as one made under the replaced passphrase
            assertEquals("secret", ReviewTest.password(a, "mail"));
            assertFalse(Native.heldChanges(a).contains("\"key\""));
        } finally {
            // the session and the screen's polling end here: nothing may be left pending for the next test
            Native.lanDisable(a);
            controller.pause().stop().destroy();
            UiDriver.idle();
        }
    }
}
