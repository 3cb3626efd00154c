package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import com.zaltalix.android.core.Native;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.AppViewModel;
import unnamed.VaultViewModel;

// Copying an entry's secrets (issue 8, jobs 17 and 18); the entries are stored through Native, the editor has its own tests.
@RunWith(RobolectricTestRunner.class)
public class EntryViewTest {
    /** A new vault holding the given entries (stored through Native), opened again so that the list reads them. */
    static UiDriver vaultWith(ActivityController<MainActivity> controller, String[]... entries) {
        UiDriver ui = AppStartTest.createVault(controller);
        VaultViewModel vm = ((AppViewModel) controller.get().viewModel$delegate.getValue()).viewModel;
        for (String[] entry : entries) assertEquals("OK", Native.addEntry(vm.lanClient.handle, entry));
        ui.click("Menu");
        ui.click("Lock");
        ui.type("Passphrase", "correct horse");
        ui.click("Unlock");
        return ui;
    }

    static UiDriver vaultWithTwoEntries(ActivityController<MainActivity> controller) {
        return vaultWith(controller, new String[] {"mail", "me", "secret", "mail.example", "my note", "false", "false"},
                new String[] {"bank", "you", "other", "bank.example", "", "false", "false"});
    }

    @Test
    public void aCopiedPasswordIsMarkedSensitiveAndClearedAfterThirtySeconds() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = vaultWithTwoEntries(controller);
        ui.click("mail");
        // the last "Copy" is the password's
        ui.click("Copy");
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));
        assertTrue(ui.show(), ui.shows("Copied. The clipboard is cleared in 30 seconds."));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        ui.settle();
        assertNull(clipboard.getPrimaryClip());
    }

    /** RFC 6238 with SHA-1 and 6 digits, for the 30-second step holding the given time. */
    static String totp(byte[] key, long millis) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(millis / 1000 / 30).array());
        int o = h[19] & 15;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1000000);
    }

    @Test
    public void anEntryWithATotpSecretShowsTheCurrentCode() throws Exception {
        // the RFC 6238 test key "12345678901234567890" in base32
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        UiDriver ui = vaultWith(controller,
                new String[] {"site", "me", "pw", "", "otpauth://totp/site?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", "false", "false"});
        // the native library reads the real clock: the shown code is the one of a step during this test
        long before = System.currentTimeMillis();
        ui.click("site");
        long after = System.currentTimeMillis();
        byte[] key = "12345678901234567890".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        assertTrue(ui.show(), ui.shows("One-time code") && ui.shows("Changes in "));
        String code = ui.texts().contains("[field: " + totp(key, before) + "]") ? totp(key, before) : totp(key, after);
        assertTrue(ui.show(), ui.texts().contains("[field: " + code + "]"));
        // the last "Copy" is the code's
        ui.click("Copy");
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
