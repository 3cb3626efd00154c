package com.zaltalix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import android.service.credentials.*;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import com.zaltalix.android.credentials.CredentialActivity;
import com.zaltalix.android.credentials.ZaltaLixCredentialService;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The start for this host's side of the credential manager: it does what Android does for the credential provider.
 * Commands (-Dstart.script FILE or -Dstart.commands ';'-separated), besides StartApp's click/type/back/show on the
 * open screen:
 *   app                                   open the app (MainActivity), e.g. to make the vault and its entries
 *   get password                          an app (com.example.shop) asks for passwords: prints the offered rows
 *   get passkey ORIGIN                    a browser asks to sign in at ORIGIN (rp id its host)
 *   create password USER PASSWORD         an app asks to save a password
 *   create passkey ORIGIN USER [RPID] [exclude]
 *                                         a browser asks for a passkey; exclude lists the last registration
 *   pick N                                opens CredentialActivity with row N's intent, as the system fills it in
 * Whenever CredentialActivity finishes, the result it returns is printed. The browser (com.example.browser) is
 * this host's stand-in: its signing certificate is added to the privileged browsers while the start runs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCredentials {
    static final String APP = "com.example.shop", BROWSER = "com.example.browser";
    static final byte[] APP_CERT = {1, 2, 3, 4}, BROWSER_CERT = {5, 6, 7, 8};
    /** The app's certificate as a remembered use names it. */
    static final String APP_DIGEST = String.format("%064x", new java.math.BigInteger(1, sha256(APP_CERT)));
    /** The client data hash the browser sends (it owns clientDataJSON). */
    static final byte[] CLIENT_DATA_HASH = sha256("client data of the browser".getBytes());

    final ZaltaLixApplication app = (ZaltaLixApplication) RuntimeEnvironment.getApplication();
    CallingAppInfo caller;
    BeginGetCredentialRequest getRequest;
    /** The type and data of the request the rows answer, as the system keeps them for the pick. */
    String type;
    Bundle data;
    /** The offered rows' slices, and each one's kind: entry, action, unlock or create. */
    final List<Slice> rows = new ArrayList<>();
    final List<String> kinds = new ArrayList<>();
    UiDriver ui;
    ActivityController<CredentialActivity> activity;
    /** The last registration's credential id and public key (SPKI, base64url). */
    String lastId = "", lastKey = "";
    String lastResult = "";
    /** The data of the last credential returned or created. */
    Bundle lastData;

    public StartCredentials() {
        // no biometric enrolled on this host: the code's passphrase and confirm paths answer
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        StringBuilder fp = new StringBuilder();
        for (byte b : sha256(BROWSER_CERT)) fp.append(fp.length() > 0 ? ":" : "").append(String.format("%02X", b & 255));
        app.getTrustedApps().signersByPackage.put(BROWSER, new HashSet<>(Set.of(fp.toString())));
    }

    static byte[] sha256(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(b);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static CallingAppInfo callingApp(String pkg, byte[] cert, String origin) {
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[] {new Signature(cert)});
        shadowOf(signing).setPastSigningCertificates(new Signature[] {new Signature(cert)});
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signingInfo = signing;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return new CallingAppInfo(pkg, signing, origin);
    }

    static Bundle passkeyData(String json) {
        Bundle b = new Bundle();
        b.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", json);
        b.putByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH", CLIENT_DATA_HASH);
        return b;
    }

    static String host(String origin) {
        return origin.replaceFirst("^https://", "").replaceFirst("[:/].*", "");
    }

    /** Sends a begin-get query to the service; returns the offered rows, printed. */
    public String get(String what, String origin) {
        boolean passkey = what.equals("passkey");
        caller = passkey ? callingApp(BROWSER, BROWSER_CERT, origin) : callingApp(APP, APP_CERT, null);
        type = passkey ? "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" : "android.credentials.TYPE_PASSWORD_CREDENTIAL";
        data = passkey ? passkeyData("{\"challenge\":\"c2lnbi1pbg\",\"rpId\":\"" + host(origin) + "\",\"userVerification\":\"preferred\"}") : new Bundle();
        if (passkey) data.putString("androidx.credentials.BUNDLE_KEY_SUBTYPE", "androidx.credentials.BUNDLE_VALUE_SUBTYPE_GET_PUBLIC_KEY_CREDENTIAL_OPTION");
        getRequest = new BeginGetCredentialRequest.Builder().setCallingAppInfo(caller)
            .addBeginGetCredentialOption(new BeginGetCredentialOption("option-1", type, data)).build();
        BeginGetCredentialResponse[] out = new BeginGetCredentialResponse[1];
        service().onBeginGetCredential(getRequest, new CancellationSignal(), new OutcomeReceiver<>() {
            @Override public void onResult(BeginGetCredentialResponse r) { out[0] = r; }
            @Override public void onError(GetCredentialException e) { throw new AssertionError(e); }
        });
        return rows(out[0]);
    }

    /** Sends a begin-create request to the service; returns its rows, printed. */
    public String create(String what, String[] args) {
        boolean passkey = what.equals("passkey");
        data = new Bundle();
        if (passkey) {
            String origin = args[0], rp = args.length > 2 && !args[2].equals("exclude") ? args[2] : host(origin);
            boolean exclude = args[args.length - 1].equals("exclude");
            caller = callingApp(BROWSER, BROWSER_CERT, origin);
            type = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL";
            String user = Base64.getUrlEncoder().withoutPadding().encodeToString(args[1].getBytes());
            data = passkeyData("{\"rp\":{\"id\":\"" + rp + "\",\"name\":\"" + rp + "\"},\"user\":{\"id\":\"" + user + "\",\"name\":\"" + args[1]
                + "\",\"displayName\":\"" + args[1] + "\"},\"challenge\":\"Y3JlYXRl\",\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}]"
                + (exclude ? ",\"excludeCredentials\":[{\"type\":\"public-key\",\"id\":\"" + lastId + "\"}]" : "")
                + ",\"authenticatorSelection\":{\"residentKey\":\"required\",\"userVerification\":\"preferred\"}}");
            data.putString("androidx.credentials.BUNDLE_KEY_SUBTYPE", "androidx.credentials.BUNDLE_VALUE_SUBTYPE_CREATE_PUBLIC_KEY_CREDENTIAL_REQUEST");
        } else {
            caller = callingApp(APP, APP_CERT, null);
            type = "android.credentials.TYPE_PASSWORD_CREDENTIAL";
            data.putString("androidx.credentials.BUNDLE_KEY_ID", args[0]);
            data.putString("androidx.credentials.BUNDLE_KEY_PASSWORD", args.length > 1 ? args[1] : "");
        }
        BeginCreateCredentialResponse[] out = new BeginCreateCredentialResponse[1];
        service().onBeginCreateCredential(new BeginCreateCredentialRequest(type, data, caller), new CancellationSignal(), new OutcomeReceiver<>() {
            @Override public void onResult(BeginCreateCredentialResponse r) { out[0] = r; }
            @Override public void onError(CreateCredentialException e) { throw new AssertionError(e); }
        });
        rows.clear();
        kinds.clear();
        StringBuilder sb = new StringBuilder("rows:");
        for (CreateEntry e : out[0].getCreateEntries()) row(sb, "create", e.getSlice());
        return sb.toString();
    }

    ZaltaLixCredentialService service() {
        return Robolectric.setupService(ZaltaLixCredentialService.class);
    }

    String rows(BeginGetCredentialResponse r) {
        rows.clear();
        kinds.clear();
        StringBuilder sb = new StringBuilder("rows:");
        for (CredentialEntry e : r.getCredentialEntries()) row(sb, "entry", e.getSlice());
        for (Action a : r.getActions()) row(sb, "action", a.getSlice());
        for (Action a : r.getAuthenticationActions()) row(sb, "unlock", a.getSlice());
        return sb.toString();
    }

    void row(StringBuilder sb, String kind, Slice slice) {
        sb.append("\n  ").append(rows.size()).append(": ").append(kind).append(" ").append(texts(slice));
        rows.add(slice);
        kinds.add(kind);
    }

    static String texts(Slice slice) {
        StringBuilder sb = new StringBuilder();
        for (SliceItem i : slice.getItems()) {
            if (i.getFormat().equals(SliceItem.FORMAT_TEXT) && i.getText() != null && i.getText().length() > 0 && !i.getText().toString().startsWith("option-"))
                sb.append(sb.length() > 0 ? " | " : "").append(i.getText());
        }
        return sb.toString();
    }

    static PendingIntent intentOf(Slice slice) {
        for (SliceItem i : slice.getItems()) if (i.getFormat().equals(SliceItem.FORMAT_ACTION)) return i.getAction();
        throw new AssertionError("no intent in " + slice);
    }

    /** Opens CredentialActivity with row n's intent and the extras the system adds for its kind of row. */
    public String pick(int n) {
        String kind = kinds.get(n);
        Intent intent = new Intent(shadowOf(intentOf(rows.get(n))).getSavedIntent());
        if (kind.equals("create")) {
            intent.putExtra(CredentialProviderService.EXTRA_CREATE_CREDENTIAL_REQUEST, new CreateCredentialRequest(caller, type, data));
        } else {
            // an unlock action gets the query, an entry or action the final request
            if (kind.equals("unlock")) intent.putExtra(CredentialProviderService.EXTRA_BEGIN_GET_CREDENTIAL_REQUEST, getRequest);
            else intent.putExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST, new GetCredentialRequest(caller,
                List.of(new CredentialOption.Builder(type, data, data).build())));
        }
        ShadowToast.reset();
        activity = Robolectric.buildActivity(CredentialActivity.class, intent).setup();
        ui = new UiDriver(activity.get());
        if (!ui.activity.isFinishing()) ui.settle();
        return screen();
    }

    static void dispose(View v) {
        if (v instanceof AbstractComposeView) ((AbstractComposeView) v).disposeComposition();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dispose(((ViewGroup) v).getChildAt(i));
    }

    /** Clicks as UiDriver does; a CredentialActivity that finished with the click is not idled (its progress may spin on). */
    @SuppressWarnings("unchecked")
    public void click(String label) {
        if (!(ui.activity instanceof CredentialActivity)) {
            ui.click(label);
            return;
        }
        SemanticsNode n = ui.find(SemanticsActions.INSTANCE.getOnClick(), label);
        ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        if (ui.activity.isFinishing()) return;
        UiDriver.idle();
        ui.settle();
    }

    /** The open screen, or the result once CredentialActivity finished (it is destroyed then, as Android would). */
    public String screen() {
        if (!(ui.activity instanceof CredentialActivity) || !ui.activity.isFinishing()) return ui.show();
        if (activity != null) {
            lastResult = result(ui.activity);
            // its composition ends with it, so no progress keeps asking for frames
            dispose(ui.activity.getWindow().getDecorView());
            activity.pause().stop().destroy();
            activity = null;
            // the frames its end asked for run now: one left pending would hold Compose's main dispatcher
            UiDriver.idle();
        }
        return lastResult;
    }

    String result(Activity a) {
        StringBuilder sb = new StringBuilder("result: ").append(shadowOf(a).getResultCode() == Activity.RESULT_OK ? "OK" : "CANCELED");
        if (ShadowToast.getTextOfLatestToast() != null) sb.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
        Intent r = shadowOf(a).getResultIntent();
        if (r == null) return sb.toString();
        GetCredentialResponse got = r.getParcelableExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_RESPONSE, GetCredentialResponse.class);
        CreateCredentialResponse made = r.getParcelableExtra(CredentialProviderService.EXTRA_CREATE_CREDENTIAL_RESPONSE, CreateCredentialResponse.class);
        BeginGetCredentialResponse begin = r.getParcelableExtra(CredentialProviderService.EXTRA_BEGIN_GET_CREDENTIAL_RESPONSE, BeginGetCredentialResponse.class);
        GetCredentialException getError = r.getSerializableExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_EXCEPTION, GetCredentialException.class);
        CreateCredentialException createError = r.getSerializableExtra(CredentialProviderService.EXTRA_CREATE_CREDENTIAL_EXCEPTION, CreateCredentialException.class);
        lastData = got != null ? got.getCredential().getData() : made != null ? made.getData() : null;
        if (got != null) sb.append("\ncredential ").append(got.getCredential().getType()).append(" ").append(bundle(got.getCredential().getData()));
        if (made != null) sb.append("\ncreated ").append(bundle(made.getData()));
        if (begin != null) sb.append("\n").append(rows(begin));
        if (getError != null) sb.append("\nerror ").append(getError.getType()).append(": ").append(getError.getMessage());
        if (createError != null) sb.append("\nerror ").append(createError.getType()).append(": ").append(createError.getMessage());
        return sb.toString();
    }

    String bundle(Bundle b) {
        StringBuilder sb = new StringBuilder();
        for (String k : new java.util.TreeSet<>(b.keySet())) {
            String v = String.valueOf(b.get(k));
            if (k.endsWith("REGISTRATION_RESPONSE_JSON")) {
                lastId = v.replaceAll(".*?\"id\":\"([^\"]+)\".*", "$1");
                lastKey = v.replaceAll(".*\"publicKey\":\"([^\"]+)\".*", "$1");
            }
            sb.append(sb.length() > 0 ? ", " : "").append(k.replace("androidx.credentials.BUNDLE_KEY_", "")).append("=")
                .append(v.length() > 160 ? v.substring(0, 160) + "…" : v);
        }
        return "{" + sb + "}";
    }

    /** Runs one command of the start; returns what it prints. */
    public String run(String line) {
        String[] word = line.split(" ");
        String arg = line.indexOf(' ') > 0 ? line.substring(line.indexOf(' ') + 1) : "";
        switch (word[0]) {
            case "app":
                ui = new UiDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
                ui.settle();
                return ui.show();
            case "get": return get(word[1], word.length > 2 ? word[2] : null);
            case "create": return create(word[1], java.util.Arrays.copyOfRange(word, 2, word.length));
            case "pick": return pick(Integer.parseInt(word[1]));
            case "click": click(arg); return screen();
            case "type": {
                String[] field = arg.split(" = ", 2);
                ui.type(field[0], field.length > 1 ? field[1] : "");
                return screen();
            }
            case "back": ui.back(); return screen();
            case "show": return screen();
            default: return "commands: app | get password | get passkey ORIGIN | create password USER PASSWORD"
                + " | create passkey ORIGIN USER [RPID] [exclude] | pick N | click LABEL | type FIELD = TEXT | back | show";
        }
    }

    @Test
    public void run() throws Exception {
        String dataDir = System.getProperty("start.data");
        File vault = new File(app.getFilesDir(), "secrets.db");
        if (dataDir != null && new File(dataDir, "secrets.db").exists()) {
            Files.copy(new File(dataDir, "secrets.db").toPath(), vault.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String script = System.getProperty("start.script");
        BufferedReader in = script != null ? new BufferedReader(new FileReader(script))
            : new BufferedReader(new StringReader(System.getProperty("start.commands", "").replace(';', '\n')));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            System.out.println(run(line));
        }
        if (dataDir != null && vault.exists()) {
            new File(dataDir).mkdirs();
            Files.copy(vault.toPath(), new File(dataDir, "secrets.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
