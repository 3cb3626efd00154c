package com.zaltalix.android;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: MainActivity under Robolectric (the host), with the real native library. Prints what
 * the screen shows, then runs the commands of -Dstart.script (a file) or -Dstart.commands (';'-separated):
 * click LABEL, type FIELD-LABEL = TEXT, pick FILE (answers the open document picker with FILE, as the system
 * would), back, wait TEXT, show. Each run's vault lives in the app's fresh files directory unless -Dstart.data names a
 * directory, whose secrets.db (and its online account file) is used and written back. Online sync:
 * -Dstart.accounts=email:pw[,email:pw] starts the server stand-in on a free loopback port and prints its
 * URL; -Dstart.server=URL uses a running one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        String accounts = System.getProperty("start.accounts");
        stubs.OnlineSyncServer server = accounts != null ? new stubs.OnlineSyncServer(accounts.split(",")) : null;
        if (server != null) {
            System.setProperty("zaltalix.server", server.start());
            System.out.println("online sync stand-in: " + server.url());
        } else if (System.getProperty("start.server") != null) {
            System.setProperty("zaltalix.server", System.getProperty("start.server"));
        }
        String dataDir = System.getProperty("start.data");
        File files = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir();
        String[] kept = {"secrets.db", "secrets.db.account"};
        for (String name : kept) {
            if (dataDir != null && new File(dataDir, name).exists()) {
                Files.copy(new File(dataDir, name).toPath(), new File(files, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        UiDriver ui = new UiDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        UiDriver.idle();
        System.out.println(ui.show());
        String script = System.getProperty("start.script");
        BufferedReader in = script != null ? new BufferedReader(new FileReader(script))
            : new BufferedReader(new StringReader(System.getProperty("start.commands", "").replace(';', '\n')));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] word = line.split(" ", 2);
            String arg = word.length > 1 ? word[1] : "";
            switch (word[0]) {
                case "click": ui.click(arg); break;
                case "type": {
                    // "type LABEL =" (the line is trimmed) types an empty text
                    String[] field = arg.endsWith(" =") ? new String[] {arg.substring(0, arg.length() - 2), ""} : arg.split(" = ", 2);
                    ui.type(field[0], field.length > 1 ? field[1] : "");
                    break;
                }
                case "back": ui.back(); break;
                case "pick": ui.pick(new File(arg)); break;
                // another device works meanwhile (local network sync): up to a minute until the text shows
                // (the screen's frames stood still while the next command was awaited: they run first)
                case "wait": UiDriver.idle(); for (int i = 0; i < 600 && !ui.shows(arg); i++) { Thread.sleep(100); UiDriver.idle(); } break;
                case "show": UiDriver.idle(); break;
                default: System.out.println("commands: click LABEL | type FIELD = TEXT | pick FILE | back | wait TEXT | show"); continue;
            }
            System.out.println(ui.show());
        }
        for (String name : kept) {
            if (dataDir == null) continue;
            new File(dataDir).mkdirs();
            if (new File(files, name).exists()) {
                Files.copy(new File(files, name).toPath(), new File(dataDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                new File(dataDir, name).delete();
            }
        }
        if (server != null) server.stop();
    }
}
