/*
 * Feeds hand-written export files through the import screen and checks its preview counts,
 * taken-name handling, refusals and file deletion. Each test opens a vault through
 * EntryViewTest.vaultWith, optionally holding entries whose names are taken. It writes a file into
 * a temporary folder, and preview walks Menu, Import Passwords and the picker to it. The constants
 * are small exports in four formats, each built so that three entries are imported while a card, a
 * recycle-bin entry and entry history are left out.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Import Passwords (issue 20, job 31): the four export formats through the picker, the taken name, the refused files, deleting the file.
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards, so the deletion
     * test can delete its file without touching others.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * A base32 TOTP secret; the imported entry must then show a six-digit one-time code.
     */
    static final String SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";
    /**
     * Four items: two type 1 logins, one with a TOTP, a mixed-case URI and one passkey; a type 2
     * item holding notes only; and the card, which is not imported, giving 3 entries and 1
     * passkey.
     */
    static final String JSON = "{\"encrypted\":false,\"folders\":[],\"items\":["
            + "{\"type\":1,\"name\":\"j mail\",\"notes\":null,\"login\":{\"username\":\"me\",\"password\":\"p1\",\"totp\":\"" + SECRET + "\","
            + "\"uris\":[{\"match\":null,\"uri\":\"https://Mail.example.com/in\"}],\"fido2Credentials\":[{\"credentialId\":\"c1\","
            + "\"keyType\":\"public-key\",\"keyAlgorithm\":\"ECDSA\",\"keyCurve\":\"P-256\",\"keyValue\":\"k\",\"rpId\":\"mail.example.com\","
            + "\"userHandle\":\"u1\",\"userName\":\"me\",\"counter\":\"0\",\"rpName\":\"Mail\",\"userDisplayName\":\"Me\",\"creationDate\":\"2025-01-01T00:00:00Z\"}]}},"
            + "{\"type\":1,\"name\":\"j bank\",\"login\":{\"username\":\"you\",\"password\":\"p2\",\"uris\":[]}},"
            + "{\"type\":2,\"name\":\"j wifi\",\"notes\":\"psk\"},{\"type\":3,\"name\":\"a card\"}]}";
    /**
     * Exercises quoting: "c, bank" keeps its comma and its notes span two lines, and the note row
     * also counts, so three items become three entries.
     */
    static final String CSV = "folder,favorite,type,name,notes,fields,reprompt,login_uri,login_username,login_password,login_totp\n"
            + ",,login,c mail,,,0,https://c.example,me,p,\n,,login,\"c, bank\",\"two\nlines\",,0,,u,p,\n,,note,c note,n,,0,,,,\n";
    /**
     * Every field is quoted, rows end in CRLF, and k three's notes hold doubled quotes that must
     * read as say "hi".
     */
    static final String KX_CSV = "\"Group\",\"Title\",\"Username\",\"Password\",\"URL\",\"Notes\",\"TOTP\",\"Icon\",\"Last Modified\",\"Created\"\r\n"
            + "\"Root\",\"k one\",\"me\",\"p\",\"k.example\",\"\",\"\",\"0\",\"\",\"\"\r\n\"Root\",\"k two\",\"\",\"p\",\"\",\"\",\"\",\"0\",\"\",\"\"\r\n"
            + "\"Root\",\"k three\",\"\",\"p\",\"\",\"say \"\"hi\"\"\",\"\",\"0\",\"\",\"\"\r\n";
    /**
     * The entry in the group whose UUID matches Meta's RecycleBinUUID is left out, the nested
     * group's entry is kept, and &amp; must decode so "x two & more" is listed: three entries in
     * all.
     */
    static final String XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?><KeePassFile><Meta><RecycleBinUUID>BIN</RecycleBinUUID></Meta>"
            + "<Root><Group><UUID>TOP</UUID><Name>Root</Name>" + kxEntry("x one") + kxEntry("x two &amp; more")
            + "<Group><UUID>SUB</UUID>" + kxEntry("x three") + "</Group><Group><UUID>BIN</UUID>" + kxEntry("x deleted") + "</Group>"
            + "</Group></Root></KeePassFile>";

    /**
     * Each entry carries a History entry titled old, which must not turn into an entry of its own.
     */
    static String kxEntry(String title) {
        return "<Entry><UUID>u</UUID><String><Key>Title</Key><Value>" + title + "</Value></String><String><Key>Password</Key>"
                + "<Value ProtectInMemory=\"True\">p</Value></String><History><Entry><String><Key>Title</Key><Value>old</Value></String>"
                + "</Entry></History></Entry>";
    }

    File file(String name, String text) throws Exception {
        File f = new File(dir.getRoot(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** The import screen's preview of file, from the menu through the picker. */
    static void preview(UiDriver ui, File file) {
        ui.click("Menu");
        ui.click("Import Passwords");
        ui.click("Choose the export file");
        ui.pick(file);
    }

    /**
     * Each taken name gets an entry with username old and password pw; with no names the vault
     * starts empty.
     */
    static UiDriver vault(String... taken) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        String[][] entries = new String[taken.length][];
        for (int i = 0; i < taken.length; i++) entries[i] = new String[] {taken[i], "old", "pw", "", "", "false", "false"};
        return EntryViewTest.vaultWith(controller, entries);
    }

    @Test
    public void eachFormatIsPreviewedThenImportedAsNewEntries() throws Exception {
        UiDriver ui = vault();
        // Each run holds the file name, its content, the expected summary, the import button's
        // label and one name the preview must list.
        String[][] runs = {{"export.json", JSON, "The .json export holds 4 items and 1 passkey.", "Import 3 entries and 1 passkey", "j wifi"},
                {"export.csv", CSV, "The .csv export holds 3 items.", "Import 3 entries", "c, bank"},
                {"kx.csv", KX_CSV, "The CSV export holds 3 items.", "Import 3 entries", "k three"},
                {"kx.xml", XML, "The XML export holds 3 items.", "Import 3 entries", "x two & more"}};
        // The runs share one vault, so each import adds three entries to the last; the names
        // differ per format, so none is taken.
        for (String[] run : runs) {
            preview(ui, file(run[0], run[1]));
            assertTrue(ui.show(), ui.shows(run[2]) && ui.shows("New entries") && ui.texts().contains(run[4]));
            // neither the recycle bin's entry, nor an entry's history, nor a card
            assertFalse(ui.show(), ui.texts().contains("x deleted") || ui.texts().contains("old") || ui.texts().contains("a card"));
            ui.click(run[3]);
            assertTrue(ui.show(), ui.shows("Imported 3 new entries"));
            ui.click("Done");
        }
        // the list shows its first names only
        assertTrue(ui.show(), ui.texts().contains("j mail") && ui.texts().contains("c, bank"));
        ui.click("j mail");
        assertTrue(ui.show(), ui.shows("mail.example.com") && ui.shows("One-time code") && ui.show().matches("(?s).*\\[field: \\d{6}\\].*"));
    }

    @Test
    public void aTakenNameIsAddedUnderAnotherNameOrSkipped() throws Exception {
        UiDriver ui = vault("c mail");
        preview(ui, file("export.csv", CSV));
        // c mail is taken, so the CSV's c mail is previewed as "c mail (2)"; skipping drops it and
        // leaves 2 of the 3 items.
        assertTrue(ui.show(), ui.texts().contains("c mail (2)") && ui.shows("1 item is added under another name"));
        ui.click("Skip items whose names are taken");
        assertTrue(ui.show(), ui.shows("1 item is skipped: its name is taken.") && !ui.texts().contains("c mail (2)"));
        ui.click("Import 2 entries");
        assertTrue(ui.show(), ui.shows("Imported 2 new entries."));
        ui.click("Done");
        assertFalse(ui.show(), ui.texts().contains("c mail (2)"));
    }

    @Test
    public void anEncryptedExportAndATextFileAreRefusedAndWriteNothing() throws Exception {
        UiDriver ui = vault();
        preview(ui, file("enc.json", "{\"encrypted\":true,\"passwordProtected\":true,\"salt\":\"s\",\"kdfType\":0,\"data\":\"2.a|b|c\"}"));
        // The encrypted export is refused at preview and the picker button stays, so another file
        // can be chosen at once.
        assertTrue(ui.show(), ui.shows("This export is encrypted") && ui.shows("Choose the export file"));
        ui.click("Choose the export file");
        ui.pick(file("notes.txt", "just some text\n"));
        assertTrue(ui.show(), ui.shows("This file is none of the exports named above"));
        ui.back();
        ui.click("View Edit Log");
        // After both refusals the edit log is still empty, so nothing was written to the vault.
        assertTrue(ui.show(), ui.shows("No Edits Yet."));
    }

    @Test
    public void deleteTheFileDeletesTheChosenFile() throws Exception {
        UiDriver ui = vault();
        File f = file("export.csv", CSV);
        preview(ui, f);
        ui.click("Import 3 entries");
        // Deleting is offered once the import is done and asks for confirmation; the file on disk
        // is gone afterwards.
        ui.click("Delete the file…");
        assertTrue(ui.show(), ui.shows("Delete the file? This cannot be undone."));
        ui.click("Delete");
        assertTrue(ui.show(), ui.shows("The file is deleted.") && !f.exists());
    }
}
