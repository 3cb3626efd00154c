package com.zaltalix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.assist.AssistStructure;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.CancellationSignal;
import android.os.Looper;
import android.service.autofill.*;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.widget.*;
import com.zaltalix.android.app.LockService;
import com.zaltalix.android.autofill.AutofillActivity;
import com.zaltalix.android.autofill.ZaltaLixAutofillService;
import com.zaltalix.android.core.Native;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start's autofill mode: this host does what Android does around the app. Commands (-Dstart.script or
 * -Dstart.commands, ';'-separated), besides click/type/back/show on the screen in front:
 *   app                                  MainActivity in front (the vault of -Dstart.data, as StartApp)
 *   form app PKG|web DOMAIN login|signup|change   another app's form (web: in a listed browser); prints its fields
 *   fill                                 a fill request to the service; prints the rows
 *   row LABEL                            picks a row: an entry row fills the form, an action row opens its activity
 *   save USER PASSWORD                   types the login into the form, sends a save request and opens its screen
 *   reopen                               the system starts the last row's or save's intent again
 *   background | timeout | foreground    the app leaves the screen; the lock service runs out its time; the app returns
 * A finished AutofillActivity prints the dataset it returned; the form prints what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAutofill {
    static final String BROWSER = "org.chromium.chrome";
    final Application app = RuntimeEnvironment.getApplication();
    final ZaltaLixAutofillService service = Robolectric.setupService(ZaltaLixAutofillService.class);
    ActivityController<MainActivity> main;
    ServiceController<LockService> lock;
    UiDriver ui;
    Activity formActivity;
    List<EditText> fields = new ArrayList<>();
    String pkg, domain;
    FillResponse response;
    Intent opened;
    List<ActivityController<?>> others = new ArrayList<>();
    String toast;

    @Test
    public void run() throws Exception {
        String dataDir = System.getProperty("start.data");
        File vault = new File(app.getFilesDir(), "secrets.db");
        if (dataDir != null && new File(dataDir, "secrets.db").exists()) {
            Files.copy(new File(dataDir, "secrets.db").toPath(), vault.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // a phone: autofill is supported, and a browser on the allowlist is installed with its signer
        shadowOf(app.getSystemService(AutofillManager.class)).setAutofillSupported(true);
        byte[] cert = BROWSER.getBytes();
        install(BROWSER, cert);
        StringBuilder fingerprint = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(cert)) fingerprint.append(fingerprint.length() > 0 ? ":" : "").append(String.format("%02X", b & 255));
        ((Map) ((ZaltaLixApplication) app).getTrustedApps().signersByPackage).put(BROWSER, Set.of(fingerprint.toString()));
        String script = System.getProperty("start.script");
        BufferedReader in = script != null ? new BufferedReader(new FileReader(script))
            : new BufferedReader(new StringReader(System.getProperty("start.commands", "").replace(';', '\n')));
        try {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                run(line);
            }
        } finally {
            if (dataDir != null && vault.exists()) {
                new File(dataDir).mkdirs();
                Files.copy(vault.toPath(), new File(dataDir, "secrets.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    void run(String line) throws Exception {
        String[] word = line.split(" ", 2);
        String arg = word.length > 1 ? word[1] : "";
        switch (word[0]) {
            case "app":
                if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
                ui = new UiDriver(main.get());
                UiDriver.idle();
                break;
            case "form": {
                String[] a = arg.split(" ");
                form(a[0].equals("web"), a[1], a[2]);
                System.out.println(formText());
                return;
            }
            case "fill": {
                response = null;
                FillRequest request = new FillRequest(1, new ArrayList<>(List.of(context())), new ArrayList<>(), null, 0, null, null);
                service.onFillRequest(request, new CancellationSignal(), new FillCallback(new IFillCallback.Default() {
                    @Override public void onSuccess(FillResponse r) { response = r; }
                }, 1));
                if (response == null) { System.out.println("no rows"); return; }
                for (Dataset d : response.getDatasets()) System.out.println("row: " + label(d) + " = " + values(d));
                return;
            }
            case "row": {
                for (Dataset d : response.getDatasets()) {
                    if (!label(d).equals(arg)) continue;
                    if (d.getAuthentication() == null) {
                        fillIn(d);
                        return;
                    }
                    open(d.getAuthentication());
                    return;
                }
                System.out.println("no row " + arg);
                return;
            }
            case "save": {
                String[] a = arg.split(" ", 2);
                fields.get(0).setText(a[0]);
                fields.get(fields.size() - 1).setText(a[1]);
                IntentSender[] out = new IntentSender[1];
                SaveCallback callback = ReflectionHelpers.callConstructor(SaveCallback.class, ClassParameter.from(ISaveCallback.class,
                        new ISaveCallback.Default() { @Override public void onSuccess(IntentSender sender) { out[0] = sender; } }));
                service.onSaveRequest(new SaveRequest(new ArrayList<>(List.of(context())), null, null), callback);
                if (out[0] == null) { System.out.println("nothing to save"); return; }
                open(out[0]);
                return;
            }
            case "reopen":
                // the system starts the same pending intent again
                ActivityController<AutofillActivity> screen = Robolectric.buildActivity(AutofillActivity.class, opened).setup();
                others.add(screen);
                ui = new UiDriver(screen.get());
                UiDriver.idle();
                break;
            case "background":
                // every started activity stops (the forms' too, as this host runs them in the app's process): the
                // last one's stop has the app's lifecycle callbacks start the lock service
                for (ActivityController<?> c : others) c.pause().stop();
                others.clear();
                main.pause().stop();
                Intent started = shadowOf(app).getNextStartedService();
                System.out.println("started: " + (started == null ? "none" : started.getComponent().getShortClassName()));
                if (started == null) return;
                lock = Robolectric.buildService(LockService.class, started).create().startCommand(0, 1);
                Notification n = shadowOf(lock.get()).getLastForegroundNotification();
                System.out.println("notification: " + n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT)
                       );
                return;
            case "timeout": {
                // Android ends a short service after its time: the app's timeout handler runs
                lock.get().onTimeout(1, 2048);
                ClipboardManager clip = app.getSystemService(ClipboardManager.class);
                System.out.println("vault unlocked: " + Native.isUnlocked(((ZaltaLixApplication) app).getVault().handle)
                        + "; clipboard: " + (clip.hasPrimaryClip() ? clip.getPrimaryClip().getItemAt(0).getText() : "empty")
                        + "; service stopped: " + shadowOf(lock.get()).isStoppedBySelf());
                return;
            }
            case "foreground":
                main.start().resume();
                ui = new UiDriver(main.get());
                UiDriver.idle();
                break;
            case "click": ui.click(arg); break;
            case "type": {
                String[] field = arg.split(" = ", 2);
                ui.type(field[0], field.length > 1 ? field[1] : "");
                break;
            }
            case "back": ui.back(); break;
            case "show": break;
            default:
                System.out.println("commands: app | form app PKG|web DOMAIN login|signup|change | fill | row LABEL | save USER PW | reopen"
                        + " | background | timeout | foreground | click LABEL | type FIELD = TEXT | back | show");
                return;
        }
        ended();
    }

    static PackageInfo install(String name, byte[] cert) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(cert)});
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** The other app's form: a username field and one password (login), two (signup: password and confirm) or three (change). */
    void form(boolean web, String name, String kind) {
        pkg = web ? BROWSER : name;
        domain = web ? name : null;
        if (!web) install(pkg, pkg.getBytes());
        ActivityController<Activity> form = Robolectric.buildActivity(Activity.class).setup();
        others.add(form);
        formActivity = form.get();
        LinearLayout layout = new LinearLayout(formActivity);
        fields.clear();
        String[] names = kind.equals("change") ? new String[] {"username", "current password", "new password", "confirm"}
            : kind.equals("signup") ? new String[] {"username", "new password", "confirm"} : new String[] {"username", "password"};
        for (String n : names) {
            EditText field = new EditText(formActivity);
            field.setHint(n);
            field.setInputType(n.equals("username") ? 0x21 : 0x81); // email address, password
            layout.addView(field);
            fields.add(field);
        }
        formActivity.setContentView(layout);
        UiDriver.idle(); // frames come as the clock advances (UiDriver pauses the choreographer)
    }

    /** What Android hands the service: the structure of the form's window, focused on its last field. */
    FillContext context() throws Exception {
        AssistStructure structure = new AssistStructure(formActivity, true, 0);
        structure.setActivityComponent(new ComponentName(pkg, pkg + ".Login"));
        for (int i = 0; i < structure.getWindowNodeCount(); i++) {
            // the window's title, as the app or the browser's page sets it
            ReflectionHelpers.setField(structure.getWindowNodeAt(i), "mTitle", domain != null ? domain + " - Sign in" : title());
            if (domain != null) setDomain(structure.getWindowNodeAt(i).getRootViewNode());
        }
        return new FillContext(1, structure, fields.get(fields.size() - 1).getAutofillId());
    }

    /** The app's window title: the last part of its package, capitalized ("Shop"). */
    String title() {
        String name = pkg.substring(pkg.lastIndexOf('.') + 1);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** A browser reports the page's domain on its nodes. */
    void setDomain(AssistStructure.ViewNode node) {
        ReflectionHelpers.setField(node, "mWebDomain", domain);
        ReflectionHelpers.setField(node, "mWebScheme", "https");
        for (int i = 0; i < node.getChildCount(); i++) setDomain(node.getChildAt(i));
    }

    String label(Dataset d) {
        TextView row = (TextView) d.getFieldPresentation(0).apply(service, new FrameLayout(service));
        return row.getText().toString().split("\n")[0];
    }

    /** The dataset's values by field (blank for action rows, which the system fills from the activity's result). */
    String values(Dataset d) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < d.getFieldIds().size(); i++) {
            AutofillValue value = d.getFieldValues().get(i);
            String field = "?";
            for (EditText f : fields) if (f.getAutofillId().equals(d.getFieldIds().get(i))) field = f.getHint().toString();
            text.append(text.length() > 0 ? ", " : "").append(field).append(": ").append(value == null ? "-" : value.getTextValue());
        }
        return text.toString();
    }

    void fillIn(Dataset d) {
        for (int i = 0; i < d.getFieldIds().size(); i++) {
            AutofillValue value = d.getFieldValues().get(i);
            for (EditText f : fields) if (value != null && f.getAutofillId().equals(d.getFieldIds().get(i))) f.setText(value.getTextValue());
        }
        System.out.println(formText());
    }

    String formText() {
        StringBuilder text = new StringBuilder("form of " + (domain != null ? domain + " in " : "") + pkg + ":");
        for (EditText f : fields) text.append(" [").append(f.getHint()).append(": ").append(f.getText()).append("]");
        return text.toString();
    }

    /** The system starts the row's or the save's pending intent. */
    void open(IntentSender sender) {
        Intent intent = opened = shadowOf(((RoboIntentSender) sender).getPendingIntent()).getSavedIntent();
        ActivityController<AutofillActivity> screen = Robolectric.buildActivity(AutofillActivity.class, intent).setup();
        others.add(screen);
        ui = new UiDriver(screen.get());
        UiDriver.idle();
        ended();
    }

    /** Prints the screen, or what a finished autofill screen gave back (a toast, a dataset the system fills in). */
    void ended() {
        toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
        org.robolectric.shadows.ShadowToast.reset();
        Intent started = shadowOf(ui.activity).getNextStartedActivity();
        if (started != null) System.out.println("started: " + started.getAction() + (started.getData() != null ? " " + started.getData() : ""));
        if (!(ui.activity instanceof AutofillActivity) || !ui.activity.isFinishing()) {
            System.out.println(ui.show());
            return;
        }
        Intent result = shadowOf(ui.activity).getResultIntent();
        Dataset d = result == null ? null : result.getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset.class);
        System.out.println("finished; dataset: " + (d == null ? "none" : values(d)));
        if (d != null) fillIn(d);
    }
}
