package com.zaltalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's start (issue 7), driven through MainActivity's semantics tree with the real native library.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void welcomeOffersTheStartsAndTheFirstOneAsksForANewPassphrase() {
        UiDriver ui = new UiDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        UiDriver.idle();
        assertTrue(ui.show(), ui.shows("Welcome to ZaltaLix!"));
        assertEquals(Arrays.asList("This is my first time using ZaltaLix!", "I have an online account!",
                "I have ZaltaLix on a device nearby!"), ui.clickables());
        ui.click("This is my first time using ZaltaLix!");
        assertTrue(ui.show(), ui.shows("New Database"));
        ui.type("Passphrase", "correct horse");
        // the passphrase field masks what was typed
        assertTrue(ui.show(), ui.texts().contains("[field: •••••••••••••]"));
    }
}
