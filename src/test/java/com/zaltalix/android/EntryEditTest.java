/*
 * Drives MainActivity through UiDriver to check the entry editor: creating entries, refusing a
 * taken or blank name, history and the edit log, the password generator and recorded fills. Each
 * test starts from a new vault made by AppStartTest.createVault. create fills the editor's five
 * fields and saves. viewModel reaches the activity's VaultViewModel, so tests can read stored data
 * through Native on its lanClient handle as well as on screen.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppViewModel;
import unnamed.VaultViewModel;

// The entry editor, history, edit log, generator and fills (issue 8, jobs 14, 16, 19-21 and 33), driven through the screens.
@RunWith(RobolectricTestRunner.class)
public class EntryEditTest {
    /**
     * Starts from the list's create button, so the caller must be on the entry list.
     */
    static void create(UiDriver ui, String name, String username, String password, String domain, String notes) {
        ui.click("Create a password entry");
        ui.type("Entry Name", name);
        ui.type("Username", username);
        ui.type("Password", password);
        ui.type("Domain", domain);
        ui.type("Notes", notes);
        ui.click("Save");
    }

    static VaultViewModel viewModel(ActivityController<MainActivity> controller) {
        // Reads the activity's AppViewModel through its Kotlin delegate field and returns the
        // VaultViewModel inside it.
        return ((AppViewModel) controller.get().viewModel$delegate.getValue()).viewModel;
    }

    @Test
    public void twoEntriesCreatedFromTheEmptyListAreListedAndOneOpensWithItsPasswordHidden() {
        UiDriver ui = AppStartTest.createVault(Robolectric.buildActivity(MainActivity.class));
        // With no entries the list offers this prompt; the second entry below goes through
        // create's button instead.
        ui.click("Tap here to create your first password entry!");
        ui.type("Entry Name", "mail");
        ui.type("Username", "me");
        ui.type("Password", "secret");
        ui.type("Domain", "mail.example");
        ui.type("Notes", "my note");
        ui.click("Save");
        create(ui, "bank", "you", "other", "bank.example", "");
        assertTrue(ui.show(), ui.texts().contains("mail") && ui.texts().contains("bank"));
        ui.click("mail");
        // The password shows as six dots, one per character of "secret", until Show is tapped.
        assertTrue(ui.show(), ui.texts().containsAll(java.util.Arrays.asList("[field: me]", "[field: ••••••]", "[field: my note]",
                "[field: mail.example]")));
        assertFalse(ui.show(), ui.shows("secret"));
        ui.click("Show");
        assertTrue(ui.show(), ui.texts().contains("[field: secret]"));
    }

    @Test
    public void aTakenNameIsRefusedUntilTheEntryIsRenamedOrReplaced() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = AppStartTest.createVault(controller);
        create(ui, "mail", "me", "secret", "mail.example", "kept");
        // The second create reuses the name mail, so the editor stays open with the conflict
        // message and no Save button.
        create(ui, "mail", "other", "new", "", "");
        assertTrue(ui.show(), ui.shows("An entry named \"mail\" already exists. Rename this one, or replace its username and password."));
        assertFalse(ui.show(), ui.shows("Save"));
        // an empty name is its own refusal
        ui.type("Entry Name", " ");
        ui.click("Save");
        assertTrue(ui.show(), ui.shows("This field is required"));
        ui.type("Entry Name", "mail");
        // Replacing takes only the new username and password, so the domain and notes of the first
        // entry stay and the vault still holds one entry.
        ui.click("Replace its username and password");
        String[] stored = Native.entry(viewModel(controller).lanClient.handle, "mail");
        assertEquals("other new mail.example kept", String.join(" ", stored[0], stored[1], stored[2], stored[3]));
        assertEquals(1, Native.entryNames(viewModel(controller).lanClient.handle).length);
    }

    @Test
    public void anEditShowsInHistoryAndTheLogAndADeleteRemovesTheEntry() {
        UiDriver ui = AppStartTest.createVault(Robolectric.buildActivity(MainActivity.class));
        // The log starts empty; the two back steps return to the entry list.
        ui.click("Menu");
        ui.click("View Edit Log");
        assertTrue(ui.show(), ui.shows("No Edits Yet."));
        ui.back();
        ui.back();
        create(ui, "mail", "me", "old password", "", "");
        ui.click("mail");
        ui.click("Edit");
        ui.type("Password", "new password");
        ui.click("Save");
        ui.click("History");
        // One edit gives two states, the password first saved and the new one.
        assertTrue(ui.show(), ui.shows("2 states"));
        ui.click("Show passwords");
        assertTrue(ui.show(), ui.shows("Password: old password") && ui.shows("Password: new password"));
        ui.back();
        ui.click("Edit");
        ui.click("Delete");
        ui.click("Delete");
        assertFalse(ui.show(), ui.shows("mail"));
        assertTrue(ui.show(), ui.shows("Tap here to create your first password entry!"));
        ui.click("Menu");
        ui.click("View Edit Log");
        // Three changes: the create, the password edit and the delete.
        assertTrue(ui.show(), ui.shows("Found 3 changes") && ui.shows("delete mail"));
    }

    @Test
    public void theGeneratorRefusesASizeOutOfBoundsAndAppliesItsSuggestion() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = AppStartTest.createVault(controller);
        ui.click("Create a password entry");
        ui.click("Suggest");
        // 32 is one past the top of the allowed 1 to 31; the message goes as soon as a valid size
        // is typed, before Generate is pressed again.
        ui.type("Size", "32");
        ui.click("Generate");
        assertTrue(ui.show(), ui.shows("The size must be a number from 1 to 31."));
        ui.type("Size", "20");
        assertFalse(ui.show(), ui.shows("The size must be a number from 1 to 31."));
        ui.click("Digits");
        ui.click("Symbols");
        // After the Digits and Symbols clicks the generated password holds letters only, so the
        // applied one must match [A-Za-z]{20}.
        ui.click("Generate");
        ui.click("Apply");
        // Read from the view model because the editor's field shows only dots, 20 of them for a
        // size of 20.
        String password = (String) viewModel(controller).entryPassword.getValue();
        assertTrue(password, password.matches("[A-Za-z]{20}"));
        assertTrue(ui.show(), ui.texts().contains("[field: ••••••••••••••••••••]"));
    }

    @Test
    public void aRecordedFillShowsUnderFilledInUntilForgotten() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = AppStartTest.createVault(controller);
        create(ui, "mail", "me", "secret", "mail.example", "");
        // A fill is recorded straight through Native for the domain login.mail.example, with blank
        // package and digest.
        assertEquals("OK", Native.rememberUse(viewModel(controller).lanClient.handle, "mail", "login.mail.example", "", ""));
        ui.click("mail");
        assertTrue(ui.show(), ui.shows("Filled in") && ui.shows("login.mail.example"));
        ui.click("Forget");
        assertFalse(ui.show(), ui.shows("login.mail.example"));
        // Forget must also clear the stored uses: mail's list is either gone or empty.
        java.util.List<?> uses = (java.util.List<?>) viewModel(controller).lanClient.getUses().get("mail");
        assertTrue(String.valueOf(uses), uses == null || uses.isEmpty());
    }
}
