/*
 * Tests local network sync end to end through the app's screens, with a second handle of the
 * native library acting as the other device. Tests build their starting state with onboarding() or
 * joined(), which chain vault creation, turning sync on and onboarding mode, then offer() for
 * discovery and key confirmation, then the passphrase and the code shown on screen. status() reads
 * single values out of the JSON that Native.lanStatus returns, and the two await overloads poll
 * either that status or the screen text. otherDevice() runs before each test and stop() after it,
 * ending every session the test opened and destroying the activity so no polling or main-looper
 * work carries into the next test.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppViewModel;

// Local network sync (issue 15, jobs 22-25), driven through the screens; the other device is a second handle of the native library.
@RunWith(RobolectricTestRunner.class)
public class LanSyncTest {
    /**
     * Native handles; listener and third stay zero unless a test creates them, and stop() skips a
     * zero handle.
     */
    long other, listener, third;
    String otherPath;
    /**
     * One controller per test instance; stop() reaches the app's own handle through it, so a test
     * must build its screens on this controller for that session to be ended.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Before
    public void otherDevice() throws Exception {
        // discovery probes this machine only
        System.setProperty("zaltalix.lan.probe", "127.0.0.1");
        // A new temporary directory per test keeps the other device off any earlier test's vault;
        // the path is kept because the restart test reopens the same file.
        otherPath = Files.createTempDirectory("lan").resolve("secrets.db").toString();
        other = Native.create(otherPath, "", false, "");
    }

    @After
    public void stop() {
        // the screen's polling effect and both sessions end with the test
        Native.lanDisable(other);
        if (listener != 0) Native.lanDisable(listener);
        if (third != 0) Native.lanDisable(third);
        // The app's own session is ended through the view model's client handle while the activity
        // still exists, before the controller destroys it.
        Native.lanDisable(((AppViewModel) controller.get().viewModel$delegate.getValue()).viewModel.lanClient.handle);
        // Lifecycle steps must go in this order: pause, then stop, then destroy.
        controller.pause().stop().destroy();
        // Compose's snapshot notices go out on the main looper: none may be left pending for the next test
        UiDriver.idle();
    }

    /** A value of the other device's (or the app's) status, e.g. "phase" in the "join" part. */
    static String status(long handle, String part, String key) {
        // The whole status JSON of that handle, searched as text rather than parsed.
        String s = Native.lanStatus(handle);
        // Cuts everything before the quoted part name, so the key is looked for only from that
        // part onward.
        s = s.substring(s.indexOf("\"" + part + "\""));
        // A value is either a quoted string, in which backslash escapes may appear, or a bare run
        // up to the next comma, closing brace or bracket; for "phase":"confirm_key" group 2 holds
        // confirm_key, and for "running":true group 1 holds true.
        Matcher m = Pattern.compile("\"" + key + "\":(\"((\\\\.|[^\"\\\\])*)\"|[^,}\\]]*)").matcher(s);
        // A string comes back without its quotes, a bare value as written; no match gives "",
        // which the callers' wait loops treat as not there yet.
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : "";
    }

    static void await(long handle, String part, String key, String value) throws Exception {
        // Up to 200 polls of 50 ms, about ten seconds, then the check runs once more so a timeout
        // fails with the full status as its message.
        for (int i = 0; i < 200 && !status(handle, part, key).equals(value); i++) Thread.sleep(50);
        // The full status is the failure message, so a timeout shows every part and not just the
        // one key.
        assertEquals(Native.lanStatus(handle), value, status(handle, part, key));
    }

    static void await(UiDriver ui, String text) throws Exception {
        // About ten seconds of polling; between sleeps the main looper is idled so the screen
        // recomposes with state the native side changed in the background.
        for (int i = 0; i < 200 && !ui.shows(text); i++) {
            Thread.sleep(50);
            UiDriver.idle();
        }
        // On failure the message is everything the screen shows, from ui.show().
        assertTrue(ui.show(), ui.shows(text));
    }

    static long app(UiDriver ui) {
        // The same native handle the screens use, so its status is the app's own side of the
        // session.
        return ((AppViewModel) ((MainActivity) ui.activity).viewModel$delegate.getValue()).viewModel.lanClient.handle;
    }

    /** The app (with a vault and the entry "mail") in onboarding mode. */
    UiDriver onboarding() throws Exception {
        // Creates a vault and one entry "mail", so a joining device has something to receive.
        UiDriver ui = AppStartTest.createVault(controller);
        EntryEditTest.create(ui, "mail", "me", "secret", "", "");
        ui.click("Menu");
        ui.click("Local Network");
        ui.click("Turn on local network sync");
        ui.click("Add a device");
        ui.click("Start onboarding mode");
        // Onboarding is only ready to take offers once this text appears.
        await(ui, "Waiting for a device");
        return ui;
    }

    /** The other device finds the app, compares keys and is accepted: the app shows "Adding". */
    /** The other device joined through the UI's onboarding: its passphrase, then the code the screen shows. */
    UiDriver joined() throws Exception {
        UiDriver ui = onboarding();
        // Leaves the other device in the passphrase phase after the app accepted it.
        offer(ui);
        // The passphrase of the vault AppStartTest creates; the app then shows a code for the
        // other device.
        Native.lanPassphrase(other, "correct horse".getBytes());
        await(ui, "Enter this code on the other device:");
        // Enters the code read off the screen, then waits until the other device reports it
        // joined.
        Native.lanJoinNewDevice(other, code(ui));
        await(other, "join", "phase", "joined");
        return ui;
    }

    void offer(UiDriver ui) throws Exception {
        // The other device runs under the name "Phone", which is what the app's screen then shows.
        Native.lanStart(other, "Phone");
        Native.lanCommand(other, "", "search", "");
        // Waits up to about five seconds for the search to report a host; status() returns ""
        // until then.
        for (int i = 0; i < 100 && status(other, "join", "host").isEmpty(); i++) Thread.sleep(50);
        Native.lanCommand(other, "", "join", status(other, "join", "host"));
        await(other, "join", "phase", "confirm_key");
        // The listener key the other device sees must equal the app's own fingerprint, the
        // comparison a user makes before confirming.
        assertEquals(status(app(ui), "running", "fingerprint"), status(other, "join", "listener_fingerprint"));
        Native.lanCommand(other, "", "confirm_key", "confirmed");
        // The offer reaches the app only after the key is confirmed, and the screen shows the
        // other device's own fingerprint beside its name.
        await(ui, "Phone");
        assertTrue(ui.show(), ui.shows(status(other, "running", "fingerprint")));
        ui.click("Accept");
        // Accepting on the app's screen moves the other device on to its passphrase phase.
        await(other, "join", "phase", "passphrase");
    }

    /** The code the app shows for the other device. */
    static String code(UiDriver ui) {
        // The code is the text that follows its label in the screen's list of texts.
        return ui.texts().get(ui.texts().indexOf("Enter this code on the other device:") + 1);
    }

    @Test
    public void turningItOnShowsThisDevicesKeyAndTurningItOffEndsIt() {
        UiDriver ui = AppStartTest.createVault(controller);
        ui.click("Menu");
        ui.click("Local Network");
        ui.click("Turn on local network sync");
        assertTrue(ui.show(), ui.shows("This device's key") && ui.shows("No other devices yet."));
        // The key shown on screen is the fingerprint from the app's running status.
        assertTrue(ui.show(), ui.shows(status(app(ui), "running", "fingerprint")));
        ui.click("Turn off local network sync");
        assertTrue(ui.show(), ui.clickables().contains("Turn on local network sync"));
        // Turning sync off ends the app's session, and its status then reports running false.
        assertEquals("false", status(app(ui), "running", "running"));
    }

    @Test
    public void anAddedDeviceGetsTheDatabaseAfterTheRightPassphraseAndARolledCode() throws Exception {
        UiDriver ui = onboarding();
        offer(ui);
        Native.lanPassphrase(other, "correct horse".getBytes());
        await(ui, "Enter this code on the other device:");
        String first = code(ui);
        // A code that is never valid; the app counts the miss, shows the attempts left and rolls a
        // new code.
        Native.lanJoinNewDevice(other, "AAAAAA");
        await(other, "join", "wrong_code", "true");
        await(ui, "4 attempts left with this code");
        // After a wrong code the old code is replaced, so reading it again must give a different
        // value.
        assertNotEquals(first, code(ui));
        Native.lanJoinNewDevice(other, code(ui));
        await(other, "join", "phase", "joined");
        // Joining copies the vault: the other device now holds the app's one entry.
        assertEquals(Arrays.asList("mail"), Arrays.asList(Native.entryNames(other)));
        await(ui, "\"Phone\" was added.");
    }

    @Test
    public void tooManyWrongCodesEndOnboardingAndLockTheApp() throws Exception {
        UiDriver ui = onboarding();
        offer(ui);
        Native.lanPassphrase(other, "correct horse".getBytes());
        // Waits for the code phase so each of the five attempts below is judged against a live
        // code.
        await(other, "join", "phase", "code");
        for (int i = 0; i < 5; i++) {
            Native.lanJoinNewDevice(other, "AAAAAA");
            // While the other device is finishing an attempt, the next one waits, up to about five
            // seconds, so all five are counted.
            for (int k = 0; k < 100 && status(other, "join", "phase").equals("finishing"); k++) Thread.sleep(50);
        }
        // After five wrong codes the join fails and the app locks itself.
        assertEquals("failed", status(other, "join", "phase"));
        await(ui, "Onboarding mode ended after too many wrong passphrases or codes, and ZaltaLix was locked. Unlock it to see what happened.");
        assertFalse(Native.isUnlocked(app(ui)));
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        ui.click("Menu");
        ui.click("Local Network");
        // After unlocking, the screen reports the count of each kind of miss and the name of the
        // device that made them.
        assertTrue(ui.show(), ui.shows("0 wrong passphrases and 5 wrong codes from \"Phone\""));
        ui.click("Acknowledge");
        // Acknowledging the report brings back the option to add a device.
        assertTrue(ui.show(), ui.clickables().contains("Add a device"));
    }

    @Test
    public void aNewInstallJoinsADeviceNearbyFromWelcome() throws Exception {
        File dir = Files.createTempDirectory("lan").toFile();
        // Roles are reversed here: this handle has the vault and runs onboarding, and the app is a
        // new install with no vault.
        listener = Native.create(new File(dir, "a.db").getPath(), "", false, "");
        Native.createDatabase(listener, "pw".getBytes());
        Native.addEntry(listener, new String[] {"bank", "me", "b1", "", "", "", ""});
        Native.lanStart(listener, "Laptop");
        Native.lanCommand(listener, "", "start_onboarding", "");
        UiDriver ui = AppStartTest.start(controller);
        ui.click("I have ZaltaLix on a device nearby!");
        ui.click("Look for devices");
        // The app lists the onboarding device under the label the listener's own status gives.
        await(ui, status(listener, "onboarding", "label"));
        ui.click(status(listener, "onboarding", "label"));
        await(ui, "The keys match");
        assertTrue(ui.show(), ui.shows(status(listener, "running", "fingerprint")));
        ui.click("The keys match");
        // The listener's onboarding is still open after the app confirmed the keys.
        await(listener, "onboarding", "closed", "false");
        // The listener accepts the offer from the host its status lists, which moves the app on to
        // the passphrase prompt.
        Native.lanCommand(listener, "", "accept_offer", status(listener, "offers", "host"));
        await(ui, "Enter the passphrase of your database.");
        // A wrong passphrase is refused by the other device and the app asks again.
        ui.type("Passphrase", "wrong");
        ui.click("Continue");
        await(ui, "The other device refused that passphrase.");
        ui.type("Passphrase", "pw");
        ui.click("Continue");
        await(ui, "Code");
        // The code is read from the listener's status, where the app's user would read it off that
        // device's screen.
        ui.type("Code", status(listener, "onboarding", "code"));
        ui.click("Continue");
        await(ui, "This device joined the local network devices of");
        // Joining leaves the new install unlocked on the copied vault.
        assertTrue(Native.isUnlocked(app(ui)));
        ui.click("Done");
        assertTrue(ui.show(), ui.shows("Laptop"));
        ui.click("Leave the local network devices");
        ui.click("Leave");
        // Leaving on the app's side makes the listener report itself alone.
        await(listener, "running", "membership", "lone");
        // Done put Local Network in the join screen's place: Back goes to the list
        ui.back();
        assertTrue(ui.show(), ui.texts().contains("bank"));
    }

    @Test
    public void membersSyncBothWaysAreRenamedAndRemoved() throws Exception {
        UiDriver ui = joined();
        // A change made only on the other device, to be taken in by the app's sync.
        Native.addEntry(other, new String[] {"shop", "b", "s1", "", "", "", ""});
        // Three Back presses return from the Local Network screen to the entry list.
        ui.back();
        ui.back();
        ui.back();
        EntryEditTest.create(ui, "bank", "me", "b1", "", "");
        ui.click("Menu");
        ui.click("Local Network");
        ui.click("Sync now");
        // One change taken in: the other device's "shop"; the app's own "bank" goes the other way.
        await(ui, "synchronized with Phone, 1 change taken in.");
        assertEquals(Arrays.asList("bank", "mail", "shop"), Arrays.asList(Native.entryNames(other)));
        // After the sync both devices hold the same three names in the same order.
        assertEquals(Arrays.asList("bank", "mail", "shop"), Arrays.asList(Native.entryNames(app(ui))));
        ui.click("Rename");
        ui.type("Device name", "My phone");
        ui.click("Save name");
        // The rename made on the app's screen reaches the other device's own running status.
        await(other, "running", "name", "My phone");
        ui.click("Remove");
        // Removing the device makes it report its membership as removed.
        await(other, "running", "membership", "removed");
        assertTrue(ui.show(), ui.shows("Removed devices") && ui.shows("No other devices yet."));
    }

    @Test
    public void aJoinedDeviceKeepsItsKeyAndMembersAcrossARestart() throws Exception {
        UiDriver ui = joined();
        String key = status(other, "running", "fingerprint");
        // Waits three times the half second the session needs to write its keys and members into
        // the vault.
        Thread.sleep(1500); // its session writes what it keeps into the vault within half a second
        // the other device's process ends (its vault locked, so nothing more is written) and starts again on its vault
        Native.lock(other);
        Native.lanDisable(other);
        // A new handle on the same file, as a restarted process would open it.
        other = Native.create(otherPath, "", false, "");
        Native.unlock(other, "correct horse".getBytes());
        // Unlocking the reopened vault starts the session again with no further call.
        assertEquals("true", status(other, "running", "running"));
        // The key stays the same after the restart, and the app's fingerprint is still among its
        // members.
        assertEquals(key, status(other, "running", "fingerprint"));
        assertTrue(Native.lanStatus(other), Native.lanStatus(other).contains(status(app(ui), "running", "fingerprint")));
        Native.addEntry(other, new String[] {"shop", "b", "s1", "", "", "", ""});
        ui.back();
        // The app still counts the restarted device as a member and takes in its new entry.
        ui.click("Sync now");
        await(ui, "synchronized with Phone, 1 change taken in.");
    }

    @Test
    public void aThirdDeviceConnectingWhileOneIsAddedIsListed() throws Exception {
        UiDriver ui = onboarding();
        offer(ui);
        third = Native.create(Files.createTempDirectory("lan").resolve("secrets.db").toString(), "", false, "");
        Native.lanStart(third, "Tablet");
        // A third device joins the host the other device found, while the first join is still
        // under way.
        Native.lanCommand(third, "", "join", status(other, "join", "host"));
        // The screen lists connection attempts other than the one being added, by the name each
        // sends.
        await(ui, "Other connection attempts");
        assertTrue(ui.show(), ui.shows("wants to join as \"Tablet\""));
    }
}
