package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's start jobs (issue 7), driven through MainActivity's semantics tree with the real native library.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static UiDriver start() {
        UiDriver ui = new UiDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        UiDriver.idle();
        return ui;
    }

    @Test
    public void aNewVaultRefusesAMismatchThenOpens() {
        UiDriver ui = start();
        assertTrue(ui.show(), ui.shows("Welcome to ZaltaLix!"));
        assertEquals(Arrays.asList("This is my first time using ZaltaLix!", "I have an online account!",
                "I have ZaltaLix on a device nearby!"), ui.clickables());
        ui.click("This is my first time using ZaltaLix!");
        assertTrue(ui.show(), ui.shows("New Database"));
        ui.type("Passphrase", "correct horse");
        // the passphrase field masks what was typed
        assertTrue(ui.show(), ui.texts().contains("[field: •••••••••••••]"));
        ui.type("Confirm passphrase", "correct hose");
        ui.click("Create");
        assertTrue(ui.show(), ui.shows("The passphrases do not match."));
        ui.type("Confirm passphrase", "correct horse");
        ui.click("Create");
        assertFalse(ui.show(), ui.shows("New Database"));
        assertTrue(ui.show(), ui.clickables().contains("Menu"));
    }

    @Test
    public void lockThenAWrongAndTheRightPassphrase() {
        UiDriver ui = start();
        ui.click("This is my first time using ZaltaLix!");
        ui.type("Passphrase", "correct horse");
        ui.type("Confirm passphrase", "correct horse");
        ui.click("Create");
        ui.click("Menu");
        ui.click("Lock");
        assertTrue(ui.show(), ui.shows("Unlock Database"));
        ui.type("Passphrase", "wrong one");
        ui.click("Unlock");
        assertTrue(ui.show(), ui.shows("Could not unlock database"));
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        assertFalse(ui.show(), ui.shows("Unlock Database"));
        assertTrue(ui.show(), ui.clickables().contains("Menu"));
    }
}
