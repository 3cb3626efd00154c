/*
 * Exercises the native vault through the Native entry points. The tests cover creating, locking
 * and unlocking a database, cancelling a key derivation, editing entries, the change log,
 * remembered app uses, TOTP codes, the password generator and the status reads of an idle vault.
 * Each test gets a fresh handle whose database file lies in a temporary folder, so no state
 * carries over between tests. Most calls answer with a status word, either alone or as element 0
 * of a String array, and the tests assert on those words.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The real libzaltalix, driven through Native directly: LanClient and the JSON reader are not in the
// compiled build yet, so the status reads are checked with org.json. The plain Application keeps the
// app's own one (not compiling yet either) out of these tests.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeVaultTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private long vault;

    /**
     * UTF-8, so the passphrase bytes do not depend on the platform's default charset.
     */
    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Seven fields in the order Native takes them. Only name, username, password and notes vary
     * here. entry() answers with the six fields that follow the name.
     */
    private static String[] form(String name, String username, String password, String notes) {
        return new String[] {name, username, password, "mail.example", notes, "true", ""};
    }

    @Before
    public void makeVault() {
        // Runs before every test, so each test starts with a new handle and no database on disk.
        vault = Native.create(new File(dir.getRoot(), "secrets.db").getPath(), "https://api.service.example", false,
            "https://api.service.example");
    }

    private void created() {
        // Leaves the database unlocked with the passphrase right one, as createLockAndUnlock
        // shows.
        assertEquals("OK", Native.createDatabase(vault, bytes("right one"))[0]);
    }

    @Test
    public void createLockAndUnlock() {
        // Before createDatabase nothing exists, and unlock answers MISSING rather than WRONG.
        assertFalse(Native.exists(vault));
        assertEquals("MISSING", Native.unlock(vault, bytes("right one"))[0]);
        created();
        assertTrue(Native.exists(vault));
        assertTrue(Native.isUnlocked(vault));
        assertEquals("EXISTS", Native.createDatabase(vault, bytes("other"))[0]);
        Native.addEntry(vault, form("Mail", "me", "pw", ""));

        Native.lock(vault);
        assertFalse(Native.isUnlocked(vault));
        // A locked vault hides its entries: names are empty, reads give null and writes answer
        // LOCKED.
        assertEquals(0, Native.entryNames(vault).length);
        assertNull(Native.entry(vault, "Mail"));
        assertEquals("LOCKED", Native.addEntry(vault, form("Other", "me", "pw", "")));

        String[] wrong = Native.unlock(vault, bytes("wrong one"));
        // A wrong passphrase gives two elements: the status word and the message the form shows.
        assertArrayEquals(new String[] {"WRONG", "Could not unlock database"}, wrong);
        assertFalse(Native.isUnlocked(vault));
        assertEquals("OK", Native.unlock(vault, bytes("right one"))[0]);
        assertArrayEquals(new String[] {"Mail"}, Native.entryNames(vault));
    }

    @Test
    public void cancelStopsTheDerivation() throws Exception {
        created();
        Native.lock(vault);
        String[][] result = new String[1][];
        // The array lets the lambda hand its result out. join() makes that write visible to this
        // thread.
        Thread unlock = new Thread(() -> result[0] = Native.unlock(vault, bytes("right one")));
        unlock.start();
        // Cancel is sent again every 5 ms until the thread ends, rather than once, so calls keep
        // arriving while the derivation runs.
        while (unlock.isAlive()) {
            Native.cancel(vault);
            unlock.join(5);
        }
        assertEquals("CANCELLED", result[0][0]);
        assertFalse(Native.isUnlocked(vault));
        // A cancelled unlock leaves the vault locked but usable, since the right passphrase still
        // opens it.
        assertEquals("OK", Native.unlock(vault, bytes("right one"))[0]);
    }

    @Test
    public void addUpdateAndReadBack() {
        created();
        // The emoji is a surrogate pair, so the name crosses the native boundary with a character
        // outside the Basic Multilingual Plane.
        String[] first = form("Mail \uD83D\uDE00", "me", "old password", "n");
        assertEquals("OK", Native.addEntry(vault, first));
        assertEquals("EXISTS", Native.addEntry(vault, first));
        assertArrayEquals(new String[] {"me", "old password", "mail.example", "n", "true", ""},
            Native.entry(vault, "Mail \uD83D\uDE00"));

        String[] second = form("Mail \uD83D\uDE00", "me", "new password", "n");
        // updateEntry takes the form as it was last read plus the new form. The old form must
        // match what is stored.
        assertEquals("OK", Native.updateEntry(vault, first, second, false));
        assertEquals("new password", Native.entry(vault, "Mail \uD83D\uDE00")[1]);
        // The old form no longer matches what is stored.
        assertEquals("CONFLICT", Native.updateEntry(vault, first, second, false));

        Native.addEntry(vault, form("Bank", "b", "bp", ""));
        String[] renamed = form("Bank", "me", "new password", "n");
        // Renaming onto a name that already exists answers EXISTS. The delete below shows that the
        // Mail entry kept its name.
        assertEquals("EXISTS", Native.updateEntry(vault, second, renamed, false));
        // With the last argument true the old form is not compared: an empty username and password
        // stand against the stored b and bp, and the update still succeeds.
        assertEquals("OK", Native.updateEntry(vault, form("Bank", "", "", ""), form("Bank", "b2", "bp2", ""), true));
        assertArrayEquals(new String[] {"b2", "bp2", "mail.example", "", "true", ""}, Native.entry(vault, "Bank"));

        // An empty new name deletes the entry.
        assertEquals("OK", Native.updateEntry(vault, second, form("", "", "", ""), false));
        assertArrayEquals(new String[] {"Bank"}, Native.entryNames(vault));
    }

    @Test
    public void logKeepsOldPasswords() {
        created();
        String[] first = form("Mail", "me", "old password", "");
        Native.addEntry(vault, first);
        Native.updateEntry(vault, first, form("Mail", "me", "new password", ""), false);

        List<String> log = Arrays.asList(Native.log(vault));
        // Two records of six items each: action, name, username, password, a fifth item that is
        // empty here, and a UTC timestamp to the second. The old password stays in the first
        // record after the update.
        assertEquals(12, log.size());
        assertEquals(Arrays.asList("add", "Mail", "me", "old password", ""), log.subList(0, 5));
        assertEquals(Arrays.asList("update", "Mail", "me", "new password", ""), log.subList(6, 11));
        assertTrue(log.get(5).matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
    }

    @Test
    public void usesAreRememberedAndForgotten() throws Exception {
        created();
        Native.addEntry(vault, form("Mail", "me", "pw", ""));
        // The certificate list goes in comma-separated and comes back as a JSON array, so cd02 is
        // its second element. An entry that does not exist answers MISSING.
        assertEquals("OK", Native.rememberUse(vault, "Mail", "", "com.example.mail", "ab01,cd02"));
        assertEquals("MISSING", Native.rememberUse(vault, "Nope", "", "com.example.mail", ""));
        JSONObject use = new JSONObject(Native.uses(vault)).getJSONArray("Mail").getJSONObject(0);
        assertEquals("com.example.mail", use.getString("app"));
        assertEquals("cd02", use.getJSONArray("certificates").getString(1));

        assertEquals("OK", Native.forgetUse(vault, "Mail", "", "com.example.mail", "ab01,cd02"));
        // Forgetting the only use also removes the entry's key, which leaves an empty object.
        assertEquals(0, new JSONObject(Native.uses(vault)).length());
    }

    @Test
    public void totpFollowsRfc6238() throws Exception {
        created();
        // The secret of RFC 6238's SHA-1 test vectors, "12345678901234567890".
        Native.addEntry(vault, form("Mail", "me", "pw", "otpauth://totp/Mail:me?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Mail"));
        // The time is taken on both sides of the call, so if a 30 s step boundary is crossed
        // during the call, the code still matches one of the two.
        long before = System.currentTimeMillis() / 1000;
        String[] got = Native.totp(vault, "Mail").split(" ");
        long after = System.currentTimeMillis() / 1000;
        assertTrue(got[0].equals(code(before)) || got[0].equals(code(after)));
        int left = Integer.parseInt(got[1]);
        // The second field counts the seconds left in the current step, from 1 to 30.
        assertTrue(left >= 1 && left <= 30);
        Native.addEntry(vault, form("Plain", "me", "pw", ""));
        // An entry without an otpauth URI has no code.
        assertNull(Native.totp(vault, "Plain"));
    }

    /**
     * Reference code: the counter is seconds / 30 as 8 big-endian bytes, so 59 s gives step 1 and
     * 60 s gives step 2. It is hashed with HMAC-SHA1 under the same key as the entry's secret. The
     * low 4 bits of the last of the 20 bytes pick an offset, four bytes from there form a 31-bit
     * number, and that number modulo 1000000 is printed as six digits.
     */
    private static String code(long seconds) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(bytes("12345678901234567890"), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(seconds / 30).array());
        int o = h[19] & 15;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1000000);
    }

    @Test
    public void generatorHonoursOptions() {
        // From these calls, the third flag alone gives only digits and the first alone only
        // lowercase. All four together give at least one lowercase letter, uppercase letter, digit
        // and other character.
        String digits = Native.generatePassword(12, false, false, true, false);
        assertTrue(digits, digits.matches("[0-9]{12}"));
        String mixed = Native.generatePassword(31, true, true, true, true);
        assertEquals(31, mixed.length());
        assertTrue(mixed, mixed.matches(".*[a-z].*") && mixed.matches(".*[A-Z].*") && mixed.matches(".*[0-9].*")
            && mixed.matches(".*[^a-zA-Z0-9].*"));
        assertTrue(Native.generatePassword(1, true, false, false, false).matches("[a-z]"));
        // Lengths 0 and 32 and a call with every flag off return null, while lengths 1 and 31 are
        // accepted.
        assertNull(Native.generatePassword(0, true, true, true, true));
        assertNull(Native.generatePassword(32, true, true, true, true));
        assertNull(Native.generatePassword(8, false, false, false, false));
    }

    @Test
    public void statusReadsSayNothingIsRunning() throws Exception {
        // No database is created here, so the status reads must answer on a new handle. The sync
        // state has no null element and an empty first field.
        String[] sync = Native.syncState(vault);
        assertTrue(sync.length >= 10);
        assertEquals("", sync[0]);
        assertFalse(Arrays.asList(sync).contains(null));
        JSONObject lan = new JSONObject(Native.lanStatus(vault));
        assertFalse(lan.getBoolean("running"));
        assertEquals("off", lan.getJSONObject("join").getString("phase"));
        assertFalse(new JSONObject(Native.passphraseStatus(vault)).getBoolean("running"));
        assertEquals(0, new JSONArray(Native.heldChanges(vault)).length());
        assertEquals(0, new JSONObject(Native.rejectedChanges(vault)).getJSONArray("changes").length());
        assertEquals(0, Native.refusals(vault));
        assertEquals(0, new JSONObject(Native.leaks(vault)).getInt("total"));
        assertEquals(0, new JSONArray(Native.passkeys(vault)).length());
        assertEquals(0, new JSONObject(Native.onlineDevices(vault)).getJSONArray("devices").length());
        assertFalse(Native.unopenedDownload(vault));
    }
}
