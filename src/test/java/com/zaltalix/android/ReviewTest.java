/*
 * Four Robolectric tests drive MainActivity through UiDriver while a Peer process edits the same
 * vault and syncs, then read the app's vault through Native.entry before and after the user
 * decides on the arriving changes. Two tests join the peer over the local network with Peer.join:
 * in one the app replaces its passphrase first, in the other the peer's clock runs two days ahead.
 * The other two start an OnlineSyncServer, log both devices in and sync through it, and in finally
 * stop the server and clear the zaltalix.server property.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import com.zaltalix.android.core.Native;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.OnlineSyncServer;

// Changes to review and changes of wrong times (issue 17, jobs 29 and 30): a second device (Peer, its
// clock shifted by faketime for wrong times) joins over the local network, edits, and syncs.
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /** Clicks the first button labelled exactly label (UiDriver.click takes the last that contains it). */
    static void clickFirst(UiDriver ui, String label) {
        // Nodes are walked in order and the first match returns, and the label must equal the
        // whole subtree text, so "Accept" never matches the "Accept all" button.
        for (SemanticsNode n : ui.nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && UiDriver.subtreeText(n).equals(label)) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                UiDriver.idle();
                ui.settle();
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + ui.show());
    }

    /**
     * Returns the top row of the review list; callers strip its first word with
     * replaceFirst("^\\w+ ", ""), so "Changed mail" yields "mail".
     */
    static String firstRow(UiDriver ui) {
        for (String t : ui.texts()) if (t.startsWith("Changed ") || t.startsWith("Added ")) return t;
        throw new AssertionError(ui.show());
    }

    /**
     * Index 1 of the entry is the password, the same field Peer's set command replaces; a missing
     * entry gives null rather than throwing.
     */
    static String password(long vault, String name) {
        String[] e = Native.entry(vault, name);
        return e == null ? null : e[1];
    }

    @Test
    public void changesMadeUnderTheReplacedPassphraseWaitForADecision() throws Exception {
        UiDriver ui = EntryViewTest.vaultWithTwoEntries(Robolectric.buildActivity(MainActivity.class));
        long a = ((ZaltaLixApplication) ui.activity.getApplication()).getVault().handle;
        try (Peer b = Peer.join(a, null)) {
            ui.click("Menu");
            ui.click("Change Passphrase");
            PassphraseTest.change(ui, "correct horse", "battery staple", "battery staple");
            ui.click("Done");
            ui.back();
            b.say("set mail from-b");
            b.say("set bank from-b");
            b.say("add shop from-b");
            b.say("sync");
            // Splitting the held changes on "\"key\"" yields one more piece than there are keys,
            // so length 4 means all three edits (two sets and one add) are held.
            Peer.await(() -> Native.heldChanges(a).split("\"key\"").length == 4, "3 held changes");
            // The mail password is still the old one, so the held changes were not applied on
            // arrival.
            assertEquals("secret", password(a, "mail"));
            ui.click("Menu");
            ui.click("Changes to Review");
            assertTrue(ui.show(), ui.shows("These changes arrived under a passphrase that was replaced"));
            assertTrue(ui.show(), ui.shows(", from Peer."));
            // The order of the rows is not fixed, so the test takes the name from whichever row is
            // on top instead of assuming one.
            String accepted = firstRow(ui).replaceFirst("^\\w+ ", "");
            clickFirst(ui, "Accept");
            assertEquals("from-b", password(a, accepted));
            String discarded = firstRow(ui).replaceFirst("^\\w+ ", "");
            clickFirst(ui, "Discard");
            assertFalse(ui.show(), ui.shows(" " + discarded));
            assertFalse("from-b".equals(password(a, discarded)));
            // Of three held changes, one was accepted and one discarded, which leaves one for the
            // "Discard all 1 changes" prompt.
            ui.click("Discard all…");
            assertTrue(ui.show(), ui.shows("Discard all 1 changes? They are not held again."));
            ui.click("Discard");
            assertTrue(ui.show(), ui.shows("No change waits for review."));
            ui.click("Back");
            // With nothing left to review, the menu no longer offers the screen.
            assertFalse(ui.show(), ui.shows("Changes to Review"));
        }
    }

    @Test
    public void editsFromAClockTwoDaysAheadAreRefusedUntilDated() throws Exception {
        UiDriver ui = EntryViewTest.vaultWithTwoEntries(Robolectric.buildActivity(MainActivity.class));
        long a = ((ZaltaLixApplication) ui.activity.getApplication()).getVault().handle;
        try (Peer b = Peer.join(a, "+2d")) {
            b.say("set mail from-b");
            b.say("set bank from-b");
            b.say("sync");
            // Both edits carry times two days ahead, so the sync is refused as a whole and the
            // count of refusals rises above zero.
            Peer.await(() -> Native.refusals(a) > 0, "a refused sync");
            assertEquals("secret", password(a, "mail"));
            ui.click("Menu");
            ui.click("Changes of Wrong Times");
            assertTrue(ui.show(), ui.shows("Synchronizing with Peer was refused: it would take in 2 changes of a time this device rejects."));
            assertTrue(ui.show(), ui.shows("Time ahead of this device's clock: ") && ui.shows(". From Peer."));
            ui.click("Set date…");
            ui.click("Set");
            // An empty field and a text that is not an instant each get their own message, and
            // nothing is set.
            assertTrue(ui.show(), ui.shows("This field is required"));
            ui.type("Date and time, UTC", "tomorrow");
            ui.click("Set");
            assertTrue(ui.show(), ui.shows("Write a date and time in UTC as 2026-11-08T12:00:00Z."));
            // Truncating to seconds makes toString give the same form as the example, such as
            // 2026-11-08T12:00:00Z; once this date one hour ahead is set, the screen reports one
            // change of a wrong time instead of two.
            ui.type("Date and time, UTC", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            ui.click("Set");
            assertTrue(ui.show(), ui.shows("it would take in 1 change of"));
            ui.click("Make them the latest changes");
            assertTrue(ui.show(), ui.shows("No change has a wrong time now."));
            assertEquals("from-b", password(a, "mail"));
            assertEquals("from-b", password(a, "bank"));
            ui.click("Back");
            assertFalse(ui.show(), ui.shows("Changes of Wrong Times"));
        }
    }

    @Test
    public void anOnlineCopyWithAChangeFromAClockTwoDaysAheadIsRefusedToo() throws Exception {
        OnlineSyncServer server = new OnlineSyncServer("me@example.com:pw");
        System.setProperty("zaltalix.server", server.start());
        // Only the peer runs under faketime, so the change it uploads is dated two days ahead of
        // the app's clock.
        try (Peer b = new Peer("+2d", "Tablet", server.url())) {
            UiDriver ui = OnlineSyncTest.loggedIn("mail");
            long a = ((ZaltaLixApplication) ui.activity.getApplication()).getVault().handle;
            // The order matters: log in, sync once, unlock, then edit and sync again so the edit
            // is uploaded.
            b.say("login me@example.com pw");
            b.say("online");
            b.say("unlock correct horse");
            b.say("set mail from-b");
            b.say("online");
            ui.click("Sync now");
            assertTrue(ui.show(), ui.shows("Synchronizing with the online copy was refused"));
            // "pw-mail" is the password the logged-in vault started with; it is unchanged because
            // the sync was refused.
            assertEquals("pw-mail", password(a, "mail"));
            ui.back();
            ui.click("Changes of Wrong Times");
            assertTrue(ui.show(), ui.shows("Time ahead of this device's clock: ") && ui.shows(". From the online copy."));
            ui.click("Make them the latest changes");
            assertEquals("from-b", password(a, "mail"));
        } finally {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            server.stop();
            System.clearProperty("zaltalix.server");
        }
    }

    @Test
    public void anOnlineCopyUnderTheReplacedPassphraseIsHeldForReview() throws Exception {
        OnlineSyncServer server = new OnlineSyncServer("me@example.com:pw");
        System.setProperty("zaltalix.server", server.start());
        try (Peer b = new Peer(null, "Laptop", server.url())) {
            UiDriver ui = OnlineSyncTest.loggedIn("mail");
            long a = ((ZaltaLixApplication) ui.activity.getApplication()).getVault().handle;
            b.say("login me@example.com pw");
            b.say("online");
            b.say("unlock correct horse");
            b.say("set mail from-b");
            b.say("online");
            // The app replaces its passphrase after the peer uploaded under the old one, so the
            // next download arrives under a replaced passphrase.
            ui.back();
            ui.click("Change Passphrase");
            PassphraseTest.change(ui, "correct horse", "battery staple", "battery staple");
            ui.click("Done");
            ui.click("Online Sync");
            ui.click("Sync now");
            // The downloaded change is held rather than applied, so mail keeps its old password
            // until Accept all.
            assertEquals("pw-mail", password(a, "mail"));
            ui.back();
            ui.click("Changes to Review");
            assertTrue(ui.show(), ui.shows("Changed mail") && ui.shows(", from the online copy."));
            ui.click("Accept all");
            assertEquals("from-b", password(a, "mail"));
        } finally {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            server.stop();
            System.clearProperty("zaltalix.server");
        }
    }
}
