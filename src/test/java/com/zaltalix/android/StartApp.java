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
 * click LABEL, type FIELD-LABEL = TEXT, back, wait TEXT, show. Each run's vault lives in the app's fresh files
 * directory unless -Dstart.data names a directory, whose secrets.db is used and written back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        String dataDir = System.getProperty("start.data");
        File vault = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "secrets.db");
        if (dataDir != null && new File(dataDir, "secrets.db").exists()) {
            Files.copy(new File(dataDir, "secrets.db").toPath(), vault.toPath(), StandardCopyOption.REPLACE_EXISTING);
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
                    String[] field = arg.split(" = ", 2);
                    ui.type(field[0], field.length > 1 ? field[1] : "");
                    break;
                }
                case "back": ui.back(); break;
                // another device works meanwhile (local network sync): up to a minute until the text shows
                case "wait": for (int i = 0; i < 600 && !ui.shows(arg); i++) { Thread.sleep(100); UiDriver.idle(); } break;
                case "show": break;
                default: System.out.println("commands: click LABEL | type FIELD = TEXT | back | wait TEXT | show"); continue;
            }
            System.out.println(ui.show());
        }
        if (dataDir != null && vault.exists()) {
            new File(dataDir).mkdirs();
            Files.copy(vault.toPath(), new File(dataDir, "secrets.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
