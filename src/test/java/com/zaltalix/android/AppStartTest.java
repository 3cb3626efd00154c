/*
 * Robolectric tests that drive MainActivity through UiDriver's texts and clicks. start brings the
 * activity up and waits for pending work, and createVault then makes a vault with a fixed
 * passphrase. Through these, the tests cover creating a vault, locking and unlocking it, locking
 * after time away, and unlocking while the activity is stopped. Lifecycle moves go through the
 * shared ActivityController, and the clock is moved with ShadowSystemClock.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.AppViewModel;

// The app's start jobs (issue 7), driven through MainActivity's semantics tree with the real native library.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static UiDriver start() {
        return start(Robolectric.buildActivity(MainActivity.class));
    }

    /**
     * setup drives the activity through creation to resumed. idle then runs the pending work, so
     * the first screen has been composed before any check.
     */
    static UiDriver start(ActivityController<MainActivity> controller) {
        UiDriver ui = new UiDriver(controller.setup().get());
        UiDriver.idle();
        return ui;
    }

    /**
     * Returns without asserting anything, so callers rely on Create having opened the vault.
     */
    static UiDriver createVault(ActivityController<MainActivity> controller) {
        UiDriver ui = start(controller);
        ui.click("This is my first time using ZaltaLix!");
        ui.type("Passphrase", "correct horse");
        ui.type("Confirm passphrase", "correct horse");
        ui.click("Create");
        return ui;
    }

    @Test
    public void aNewVaultRefusesAMismatchThenOpens() {
        UiDriver ui = start();
        // In each assertion, ui.show() supplies the failure message.
        assertTrue(ui.show(), ui.shows("Welcome to ZaltaLix!"));
        // The welcome screen must offer exactly these three choices, in this order.
        assertEquals(Arrays.asList("This is my first time using ZaltaLix!", "I have an online account!",
                "I have ZaltaLix on a device nearby!"), ui.clickables());
        ui.click("This is my first time using ZaltaLix!");
        assertTrue(ui.show(), ui.shows("New Database"));
        ui.type("Passphrase", "correct horse");
        // the passphrase field masks what was typed
        assertTrue(ui.show(), ui.texts().contains("[field: •••••••••••••]"));
        // The confirmation differs by one letter, so Create must refuse it.
        ui.type("Confirm passphrase", "correct hose");
        ui.click("Create");
        assertTrue(ui.show(), ui.shows("The passphrases do not match."));
        ui.type("Confirm passphrase", "correct horse");
        ui.click("Create");
        // The form being gone and Menu being offered together show that the vault opened.
        assertFalse(ui.show(), ui.shows("New Database"));
        assertTrue(ui.show(), ui.clickables().contains("Menu"));
    }

    @Test
    public void lockThenAWrongAndTheRightPassphrase() {
        UiDriver ui = createVault(Robolectric.buildActivity(MainActivity.class));
        ui.click("Menu");
        ui.click("Lock");
        assertTrue(ui.show(), ui.shows("Unlock Database"));
        ui.type("Passphrase", "wrong one");
        ui.click("Unlock");
        // A wrong passphrase leaves the unlock screen up and shows the error.
        assertTrue(ui.show(), ui.shows("Could not unlock database"));
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        assertFalse(ui.show(), ui.shows("Unlock Database"));
        assertTrue(ui.show(), ui.clickables().contains("Menu"));
    }

    @Test
    public void fiveIdleMinutesLockOnReturnWithTheNotice() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = createVault(controller);
        // Stopping the activity and moving the clock simulates time spent away.
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        controller.start().resume();
        ui.settle();
        // After 4 minutes away the vault is still open. The next absence of 5 minutes locks it and
        // shows the notice.
        assertFalse(ui.show(), ui.shows("Unlock Database"));
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        controller.start().resume();
        ui.settle();
        assertTrue(ui.show(), ui.shows("ZaltaLix was locked after 5 minutes without activity."));
        assertTrue(ui.show(), ui.shows("Unlock Database"));
    }

    @Test
    public void anUnlockMadeWhileStoppedIsAdoptedOnStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = createVault(controller);
        ui.click("Menu");
        ui.click("Lock");
        controller.pause().stop();
        // The vault's native handle is reached through the activity's AppViewModel and its
        // VaultViewModel.
        long vault = ((AppViewModel) controller.get().viewModel$delegate.getValue()).viewModel.lanClient.handle;
        // The unlock is made directly through the native call while the activity is stopped, and
        // its first result element must be "OK".
        assertEquals("OK", Native.unlock(vault, "correct horse".getBytes(StandardCharsets.UTF_8))[0]);
        controller.start().resume();
        ui.settle();
        // On start the app takes up the unlock made elsewhere instead of showing the unlock
        // screen.
        assertFalse(ui.show(), ui.shows("Unlock Database"));
        assertTrue(ui.show(), ui.clickables().contains("Menu"));
    }
}
