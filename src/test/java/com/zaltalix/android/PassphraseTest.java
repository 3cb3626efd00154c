package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppViewModel;

// Changing the passphrase and the leaks it can declare (issue 16, jobs 26 and 28), from the menu, with the real native library.
@RunWith(RobolectricTestRunner.class)
public class PassphraseTest {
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
        ui.click("Change passphrase");
        assertTrue(ui.show(), ui.shows("This field is required"));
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
        assertTrue(ui.show(), ui.shows("This was interrupted before the passphrase was replaced."));
        change(ui, "correct horse", "battery staple", "battery staple");
        assertTrue(ui.show(), ui.shows("Done. "));
    }

    @Test
    public void loggedInTheChangeUploadsTheVaultAndTheOtherDeviceTakesItUnderTheNewPassphrase() throws Exception {
        OnlineSyncTest online = new OnlineSyncTest();
        online.startServer();
        try {
            UiDriver ui = OnlineSyncTest.loggedIn("mail");
            long other = online.otherDevice();
            ui.back();
            ui.click("Change Passphrase");
            change(ui, "correct horse", "battery staple", "battery staple");
            assertTrue(ui.show(), ui.shows("Upload the database with the new passphrase") && ui.shows("Done. "));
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
    public void aLostOnlineDeviceIsSignedOutWithTheAccountPasswordTypedAgainAndThePassphraseReplaced() throws Exception {
        OnlineSyncTest online = new OnlineSyncTest();
        online.startServer();
        try {
            UiDriver ui = OnlineSyncTest.loggedIn();
            long other = online.otherDevice();
            ui.click("List the account's devices");
            ui.click("Lost...");
            assertTrue(ui.show(), ui.shows("\"Other\" was lost or stolen") && ui.texts().contains("\"Other\""));
            ui.type("Password of the online sync account", "wrong");
            ui.type("Current passphrase", "correct horse");
            ui.type("New passphrase", "battery staple");
            ui.type("Repeat the new passphrase", "battery staple");
            ui.click("Start");
            assertTrue(ui.show(), ui.shows("The online sync refused that password."));
            ui.type("Password of the online sync account", "pw");
            ui.click("Retry");
            assertTrue(ui.show(), ui.shows("Done. "));
            assertEquals("logged_out", Native.sync(other)[0]);
        } finally {
            online.stopServer();
        }
    }

    /** Gives the open entry a new password, then marks it rolled over. */
    static void rollOver(UiDriver ui, String name) {
        ui.click(name);
        ui.click("Edit");
        ui.type("Password", "new " + name);
        ui.click("Save");
        ui.click("Mark rolled over");
        ui.back();
    }

    @Test
    public void aCompromiseMarksEveryEntryLeakedUntilItIsRolledOver() {
        UiDriver ui = EntryViewTest.vaultWithTwoEntries(Robolectric.buildActivity(MainActivity.class));
        ui.click("Menu");
        ui.click("Change Passphrase");
        ui.click("Treat the database as compromised");
        change(ui, "correct horse", "battery staple", "battery staple");
        ui.click("Done");
        ui.back();
        assertEquals(ui.show(), 2, Collections.frequency(ui.texts(), "⚠ Leaked"));
        assertTrue(ui.show(), ui.shows("0 of 2 entries rolled over, 2 left"));
        // the same password is refused
        ui.click("mail");
        assertTrue(ui.show(), ui.shows("Considered leaked since"));
        ui.click("Mark rolled over");
        assertTrue(ui.show(), ui.shows("Its password is still the one that leaked"));
        ui.click("Dismiss");
        ui.back();
        rollOver(ui, "mail");
        assertTrue(ui.show(), ui.shows("1 of 2 entries rolled over, 1 left"));
        ui.click("Show leaked entries");
        assertFalse(ui.show(), ui.texts().contains("mail"));
        assertTrue(ui.show(), ui.texts().contains("bank"));
        ui.click("Show all entries");
        rollOver(ui, "bank");
        assertTrue(ui.show(), ui.shows("All 2 entries rolled over after: "));
        ui.click("Dismiss");
        assertFalse(ui.show(), ui.shows("rolled over"));
    }

    @Test
    public void aPackageKeptLockedOpensWithItsOwnPassphraseOnly() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = AppStartTest.createVault(controller);
        long h = ((AppViewModel) controller.get().viewModel$delegate.getValue()).viewModel.lanClient.handle;
        // the vault of another device after its passphrase change, where a sync leaves it
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        long other = Native.create(new File(files, "other.db").getPath(), "", false, "");
        assertEquals("OK", Native.createDatabase(other, "battery staple".getBytes(StandardCharsets.UTF_8))[0]);
        assertEquals("OK", Native.addEntry(other, new String[] {"mail", "me", "secret", "", "", "", ""}));
        Native.lock(other);
        Files.copy(new File(files, "other.db").toPath(), new File(files, "secrets.db.package").toPath());
        assertEquals("true", Native.syncState(h)[7]);
        // "Keep locked" keeps it, listed by its id
        assertEquals("OK", Native.unlockPackage(h, new byte[0])[0]);
        assertEquals("", Native.syncState(h)[7]);
        String id = Native.syncState(h)[13].split(" ", 2)[0];
        assertEquals("WRONG", Native.unlockKeptPackage(h, id, "correct horse".getBytes(StandardCharsets.UTF_8))[0]);
        assertEquals("OK", Native.unlockKeptPackage(h, id, "battery staple".getBytes(StandardCharsets.UTF_8))[0]);
        assertEquals("", Native.syncState(h)[13]);
        ui.click("Menu");
        ui.click("Lock");
        ui.type("Passphrase", "battery staple");
        ui.click("Unlock");
        assertTrue(ui.show(), ui.texts().contains("mail"));
    }
}
