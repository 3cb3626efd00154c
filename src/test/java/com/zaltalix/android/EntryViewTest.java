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

// Browsing and viewing entries (issue 8, jobs 13 and 15); the entries are stored through Native, as the editor is not there yet.
@RunWith(RobolectricTestRunner.class)
public class EntryViewTest {
    @Test
    public void theListShowsEachEntryAndOneOpensWithItsPasswordHidden() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = AppStartTest.createVault(controller);
        VaultViewModel vm = ((AppViewModel) controller.get().viewModel$delegate.getValue()).viewModel;
        assertEquals("OK", Native.addEntry(vm.lanClient.handle, new String[] {"mail", "me", "secret", "mail.example", "my note", "false", "false"}));
        assertEquals("OK", Native.addEntry(vm.lanClient.handle, new String[] {"bank", "you", "other", "bank.example", "", "false", "false"}));
        // the list is read again on each unlock
        ui.click("Menu");
        ui.click("Lock");
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        assertTrue(ui.show(), ui.texts().contains("mail") && ui.texts().contains("bank"));
        ui.click("mail");
        assertTrue(ui.show(), ui.texts().contains("[field: me]"));
        assertTrue(ui.show(), ui.texts().contains("[field: my note]"));
        assertTrue(ui.show(), ui.texts().contains("[field: ••••••]"));
        assertFalse(ui.show(), ui.shows("secret"));
    }
}
