/*
 * Tests online sync through the app's screens against the OnlineSyncServer class from the test
 * stubs, with a second native handle on its own vault file as the account's other device.
 * startServer() starts that server before each test and puts its address in a system property;
 * stopServer() lets the main looper settle, stops it and clears the property. otherDevice() logs a
 * handle in as "Other", creates or unlocks its vault under PASSPHRASE, adds entries and syncs;
 * loggedIn() builds the app with a vault and entries and logs it in from the Online Sync screen.
 * Tests then drive both sides and compare entry lists, device lists and messages.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.OnlineSyncServer;

// Online sync (issues 13 and 14), driven through the screens against the server stand-in. The app is one device;
// the other device of the account is a second handle of the same native library on its own vault file.
@RunWith(RobolectricTestRunner.class)
public class OnlineSyncTest {
    /**
     * The passphrase both devices' vaults use; it must equal the one AppStartTest types, or the
     * merge and unlock steps fail.
     */
    static final byte[] PASSPHRASE = "correct horse".getBytes(StandardCharsets.UTF_8);
    /**
     * The account is given to the server as one "email:password" string, with password pw.
     */
    OnlineSyncServer server;

    @Before
    public void startServer() throws Exception {
        server = new OnlineSyncServer("me@example.com:pw");
        // start() returns the server's address, which the tests expose under this property for the
        // code under test.
        System.setProperty("zaltalix.server", server.start());
    }

    @After
    public void stopServer() {
        // lets the last screen's animations end, which a later test's frames would otherwise wait for
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        server.stop();
        // Cleared so a test that runs later without a server does not see an address from this
        // one.
        System.clearProperty("zaltalix.server");
    }

    /** The other device: its own vault, logged in to the account and synced. */
    long otherDevice(String... entries) throws Exception {
        String url = server.url();
        // The account's server address is passed twice, as two separate arguments of create.
        long h = Native.create(new File(Files.createTempDirectory("device").toFile(), "secrets.db").getPath(), url, false, url);
        assertEquals("ok", Native.login(h, "me@example.com", "pw".getBytes(StandardCharsets.UTF_8), "Other", new byte[0])[0]);
        // The first sync downloads the account's online copy if there is one; its second value is
        // kept as the message for the check below.
        String[] sync = Native.sync(h);
        // With nothing online the device creates a new vault; otherwise it unlocks the downloaded
        // copy under the same passphrase.
        if (!Native.exists(h)) {
            assertEquals("OK", Native.createDatabase(h, PASSPHRASE)[0]);
        } else {
            assertEquals("OK", Native.unlock(h, PASSPHRASE)[0]);
        }
        // Each entry gets the user "me" and the password "pw-" plus its name.
        for (String name : entries) Native.addEntry(h, new String[] {name, "me", "pw-" + name, "", "", "", ""});
        // The sync that uploads the new entries must succeed; the status is lowercased because
        // this call may report it in either case.
        assertEquals(sync[1], "ok", Native.sync(h)[0].toLowerCase());
        return h;
    }

    static UiDriver loggedIn(String... entries) {
        // Builds its own activity controller each call, so the caller never holds it.
        UiDriver ui = AppStartTest.createVault(Robolectric.buildActivity(MainActivity.class));
        for (String name : entries) EntryEditTest.create(ui, name, "me", "pw-" + name, "", "");
        ui.click("Menu");
        ui.click("Online Sync");
        ui.type("Email", "me@example.com");
        ui.type("Password", "pw");
        ui.click("Log in");
        // Leaves the app on the Online Sync screen, logged in.
        return ui;
    }

    @Test
    public void aLoginAfterAWrongPasswordSyncsTwoEntriesAndShowsTheAccount() {
        UiDriver ui = AppStartTest.createVault(Robolectric.buildActivity(MainActivity.class));
        ui.click("Menu");
        ui.click("Online Sync");
        // Logging in with empty fields is refused before any request is made.
        ui.click("Log in");
        assertTrue(ui.show(), ui.shows("This field is required"));
        ui.type("Email", "me@example.com");
        ui.type("Password", "wrong");
        ui.click("Log in");
        assertTrue(ui.show(), ui.shows("Wrong email or password."));
        ui.type("Password", "pw");
        ui.click("Log in");
        // Two Back presses lead to the entry list, where the entries are created.
        ui.back();
        ui.back();
        EntryEditTest.create(ui, "mail", "me", "secret", "", "");
        EntryEditTest.create(ui, "bank", "you", "other", "", "");
        ui.click("Menu");
        ui.click("Online Sync");
        ui.click("Sync now");
        assertTrue(ui.show(), ui.texts().containsAll(java.util.Arrays.asList("Logged in as", "me@example.com", "This device",
                "HazelVault on robolectric", "Last Upload", "Synchronized.")));
        // The value after "Last Upload" is "-" until an upload has been made.
        assertFalse(ui.show(), ui.texts().get(ui.texts().indexOf("Last Upload") + 1).equals("-"));
    }

    @Test
    public void aSecondDeviceLogsInDownloadsAndOpensTheCopyWithItsPassphrase() throws Exception {
        otherDevice("mail", "bank");
        // A fresh install with no vault; logging in finds the other device's copy online.
        UiDriver ui = AppStartTest.start();
        ui.click("I have an online account!");
        ui.type("Email", "me@example.com");
        ui.type("Password", "pw");
        ui.click("Log in");
        // The downloaded copy is still locked under the other device's passphrase.
        assertTrue(ui.show(), ui.shows("Unlock Database"));
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        assertTrue(ui.show(), ui.texts().contains("mail") && ui.texts().contains("bank"));
    }

    @Test
    public void anEditAndAnAddOnTwoDevicesEndOnBoth() throws Exception {
        UiDriver ui = loggedIn();
        ui.back();
        ui.back();
        EntryEditTest.create(ui, "mail", "me", "secret", "", "");
        EntryEditTest.create(ui, "bank", "you", "other", "", "");
        long b = otherDevice();
        // The other device edits "mail" and syncs it before the app adds "shop" and syncs.
        assertEquals("OK", Native.updateEntry(b, new String[] {"mail", "me", "secret", "", "", "", ""},
                new String[] {"mail", "me2", "secret2", "", "", "", ""}, false));
        assertEquals("ok", Native.sync(b)[0]);
        EntryEditTest.create(ui, "shop", "x", "third", "", "");
        ui.click("Menu");
        ui.click("Online Sync");
        ui.click("Sync now");
        ui.click("Sync now");
        // The other device's final sync takes in the app's "shop".
        assertEquals("ok", Native.sync(b)[0]);
        ui.back();
        ui.back();
        assertTrue(ui.show(), ui.texts().containsAll(java.util.Arrays.asList("bank", "mail", "shop")));
        ui.click("mail");
        // The edited user name from the other device shows on the app's entry screen.
        assertTrue(ui.show(), ui.texts().contains("[field: me2]"));
        assertArrayEquals(new String[] {"bank", "mail", "shop"}, Native.entryNames(b));
        // The first field of an entry is its user name.
        assertEquals("me2", Native.entry(b, "mail")[0]);
    }

    @Test
    public void logoutShowsTheLoginFormAndKeepsTheEntries() {
        UiDriver ui = loggedIn();
        ui.back();
        ui.back();
        EntryEditTest.create(ui, "mail", "me", "secret", "", "");
        ui.click("Menu");
        ui.click("Online Sync");
        // Logging out drops the account but leaves the vault and its entries as they were.
        ui.click("Logout");
        assertTrue(ui.show(), ui.clickables().contains("Log in") && !ui.shows("Logged in as"));
        ui.back();
        ui.back();
        assertTrue(ui.show(), ui.texts().contains("mail"));
    }

    @Test
    public void withTheServerStoppedSyncNowCouldNotReachAndKeepsTheEntries() {
        UiDriver ui = loggedIn();
        ui.back();
        ui.back();
        EntryEditTest.create(ui, "mail", "me", "secret", "", "");
        // Stopped after logging in, so Sync now cannot reach the server.
        server.stop();
        ui.click("Menu");
        ui.click("Online Sync");
        ui.click("Sync now");
        assertTrue(ui.show(), ui.shows("Could not reach the online sync, try again later."));
        ui.back();
        ui.back();
        assertTrue(ui.show(), ui.texts().contains("mail"));
    }

    @Test
    public void aRenamedDeviceShowsItsNameAndAnEmptyNameIsRefused() throws Exception {
        UiDriver ui = loggedIn();
        ui.click("Rename this device");
        ui.type("Device name", "");
        // An empty device name is refused with the form's required-field message.
        ui.click("Save");
        assertTrue(ui.show(), ui.shows("This field is required"));
        ui.type("Device name", "Tablet");
        ui.click("Save");
        assertTrue(ui.show(), ui.texts().contains("Tablet"));
        // A device logged in afterwards sees the new name in the account's device list.
        assertTrue(Native.onlineDevices(otherDevice()).contains("\"label\":\"Tablet\""));
    }

    @Test
    public void signingOutAnotherDeviceTakesTheAccountPasswordAndThatDeviceLearnsItAtItsNextSync() throws Exception {
        UiDriver ui = loggedIn();
        long other = otherDevice();
        ui.click("List the account's devices");
        // The app's own row is marked as this device.
        assertTrue(ui.show(), ui.texts().contains("Other") && ui.texts().contains("HazelVault on robolectric (this device)"));
        ui.click("Sign out");
        ui.type("Password of the online sync account", "wrong");
        // A wrong account password keeps the other device signed in.
        ui.click("Sign out");
        assertTrue(ui.show(), ui.shows("This is not the account's password."));
        ui.type("Password of the online sync account", "pw");
        ui.click("Sign out");
        assertFalse(ui.show(), ui.texts().contains("Other"));
        // The signed-out device learns it only at its next sync, which reports logged_out.
        assertEquals("logged_out", Native.sync(other)[0]);
    }

    @Test
    public void afterFiveWrongPasswordsANewLoginShowsTheLockAndItsEnd() {
        UiDriver ui = AppStartTest.start();
        ui.click("I have an online account!");
        ui.type("Email", "me@example.com");
        // Five wrong passwords lock new logins to the account, so the right one is then refused
        // too.
        for (int i = 0; i < 5; i++) {
            ui.type("Password", "wrong");
            ui.click("Log in");
        }
        ui.type("Password", "pw");
        ui.click("Log in");
        assertTrue(ui.show(), ui.shows("New logins to this account are locked after too many wrong passwords, until 20"));
    }

    @Test
    public void aDeviceWithItsOwnVaultMergesTheOnlineCopyAndTheOtherDeviceTakesTheMerge() throws Exception {
        long other = otherDevice("mail");
        // The app has its own vault with "bank" while the account's copy holds the other device's
        // "mail".
        UiDriver ui = loggedIn("bank");
        assertTrue(ui.show(), ui.shows("The account's online copy is another database than this one."));
        // Merging needs the online copy's passphrase, so a first click with the field empty is
        // refused.
        ui.click("Merge");
        assertTrue(ui.show(), ui.shows("This field is required"));
        ui.type("Passphrase of the online copy", "correct horse");
        ui.click("Merge");
        ui.back();
        ui.back();
        assertTrue(ui.show(), ui.texts().contains("bank") && ui.texts().contains("mail"));
        assertEquals("ok", Native.sync(other)[0]);
        // After taking in the merge the other device must unlock again before its entries can be
        // read.
        assertEquals("OK", Native.unlock(other, PASSPHRASE)[0]);
        assertArrayEquals(new String[] {"bank", "mail"}, Native.entryNames(other));
    }

    @Test
    public void replacingTheOnlineCopyMakesItThisVaultAndTheOtherDeviceTakesIt() throws Exception {
        long other = otherDevice("mail");
        UiDriver ui = loggedIn("bank");
        // Replacing uploads the app's vault in place of the other device's copy.
        ui.click("Replace the online copy");
        assertTrue(ui.show(), ui.shows("The online copy is now this database."));
        assertEquals("ok", Native.sync(other)[0]);
        // Taking in a replaced copy leaves the other device locked; after unlocking, only the
        // app's "bank" remains.
        assertFalse(Native.isUnlocked(other));
        assertEquals("OK", Native.unlock(other, PASSPHRASE)[0]);
        assertArrayEquals(new String[] {"bank"}, Native.entryNames(other));
    }
}
