/*
 * Checks that the password form refuses a wrong passphrase and unlocks with the right one, using
 * the vault of the app's real Application, which is why no @Config replaces it. The database is
 * created with a known passphrase and locked first, so each submit goes through a real unlock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.core.Native;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A Java SuspendLambda state machine (SubmitPassphraseAction) launched with the default mask on the view model's
// scope: the native unlock runs on the IO dispatcher, the result is handled back on the main looper (issue 3).
@RunWith(RobolectricTestRunner.class)
public class FormUnlockTest {
    /**
     * Busy must already be true when submitPassphrase returns. The loop then waits up to 3000 × 10
     * ms, about 30 s, idling the main looper each time so the result posted there can clear busy.
     */
    static void submit(PasswordFormViewModel form, String passphrase) throws InterruptedException {
        form.masterPassword.setValue(passphrase);
        form.submitPassphrase();
        assertTrue(form.getBusy());
        for (int i = 0; i < 3000 && form.getBusy(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(form.getBusy());
    }

    @Test
    public void theFormsUnlockRefusesAWrongPassphraseAndOpensWithTheRightOne() throws Exception {
        ZaltaLixApplication app = (ZaltaLixApplication) RuntimeEnvironment.getApplication();
        long vault = app.getVault().handle;
        Native.createDatabase(vault, "correct horse".getBytes(StandardCharsets.UTF_8));
        Native.lock(vault);
        PasswordFormViewModel form = new PasswordFormViewModel(app);
        submit(form, "wrong horse");
        assertEquals("Could not unlock database", form.getError());
        assertFalse(Native.isUnlocked(vault));
        submit(form, "correct horse");
        assertNull(form.getError());
        assertTrue(form.getUnlocked());
    }
}
