/*
 * One Action whose kind byte, fixed at construction, selects what invoke builds or returns from
 * the application. The kinds cover: a vault client over a database file, a clipboard helper, a
 * dependency container, a service bundle, a parsed public suffix list, a map from privileged
 * browser packages to signing fingerprints, the lock manager, UI state, or starting the lock
 * service. Kind 3 creates further instances of this class with kinds 7 and 8 and passes them into
 * the bundle as Action objects. Any throwable, checked ones included, leaves invoke unwrapped
 * through sneakyThrow.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.R;
import com.zaltalix.android.app.LockService;
import com.zaltalix.android.core.Native;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceFactory implements Action {

    public final byte kind;
    public final ZaltaLixApplication application;

    public ServiceFactory(ZaltaLixApplication application, byte kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        try {
            // Kinds 0 to 7 have their own cases; any other value, including the 8 used by kind 3,
            // falls to default and starts the lock service.
            switch (this.kind) {
                case 0:
                    File filesDir = application.getFilesDir();
                    // The database file sits in the app's private files directory.
                    String path = new File(filesDir, "secrets.db").getPath();
                    path.getClass();
                    // zaltalix.server points the app at another sync server (the stand-in one in tests).
                    String server = System.getProperty("zaltalix.server", "https://api.service.example");
                    // The resolved server string is passed as both the second and the fourth
                    // argument.
                    return new LanClient(Native.create(path, server, false, server));
                case 1:
                    return new ClipboardSyncHelper(application);
                case 2:
                    LanClient vault = application.getVault();
                    ConfigDefaults defaults = ConfigDefaults.DEFAULTS;
                    ErrorHandler errorHandler = new ErrorHandler(null);
                    IoDispatcher ioDispatcher = DispatcherHolder.IO;
                    // The scope combines the error handler with the default dispatcher and is
                    // wrapped into the dependency container together with the vault.
                    ScopeContext scopeContext = CoroutineScopes.scope(errorHandler, DefaultDispatcher.DEFAULT);
                    AppDependencies dependencies = new AppDependencies(vault, new ScopeHolder(scopeContext));
                    // A logging listener is registered before the container is returned.
                    dependencies.listeners.add(new LoggingCallback());
                    return dependencies;
                case 3:
                    // The bundle receives the session, a kind 7 factory that yields the clipboard
                    // helper's UI state, a runnable bound to the helper's clearClipboard, and a
                    // kind 8 factory that starts the lock service.
                    return new ServiceBundle(application.getSession(), new ServiceFactory(application, (byte) 7), new ScopedActionRunnable(0, (ClipboardSyncHelper) application.secureStore$delegate.getValue(), ClipboardSyncHelper.class, "clearClipboard", "clearClipboard()V", 0, (byte) 3), new ServiceFactory(application, (byte) 8));
                case 4:
                    InputStream openRawResource = application.getResources().openRawResource(R.raw.public_suffix_list);
                    openRawResource.getClass();
                    Charset charset = CharsetConstants.CHARSET;
                    InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                    // The resource is decoded with the shared charset through an 8192-character
                    // buffer.
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    PublicSuffixList suffixList;
                    try {
                        suffixList = ComposeUtils.parseFileSets(bufferedReader);
                    } catch (Throwable error) {
                        // On a parse failure the reader is closed through closeSuppressed before
                        // the original error propagates. On success it is closed normally
                        // afterwards.
                        try {
                            throw error;
                        } finally {
                            StreamUtils.closeSuppressed(bufferedReader, error);
                        }
                    }
                    bufferedReader.close();
                    return suffixList;
                case 5:
                    InputStream openRawResource2 = application.getResources().openRawResource(R.raw.privileged_browsers);
                    openRawResource2.getClass();
                    Charset charset2 = CharsetConstants.CHARSET;
                    InputStreamReader inputStreamReader2 = new InputStreamReader(openRawResource2, charset2);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    String content;
                    try {
                        StringWriter stringWriter = new StringWriter();
                        char[] buffer = new char[8192];
                        // Reads the whole file in 8192-character chunks until read returns -1.
                        for (int read = bufferedReader2.read(buffer); read >= 0; read = bufferedReader2.read(buffer)) {
                            stringWriter.write(buffer, 0, read);
                        }
                        content = stringWriter.toString();
                        content.getClass();
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } finally {
                            StreamUtils.closeSuppressed(bufferedReader2, readError);
                        }
                    }
                    bufferedReader2.close();
                    // The JSON must be an object with an "apps" array; otherwise org.json throws
                    // JSONException, which sneakyThrow passes on.
                    JSONArray apps = new JSONObject(content).getJSONArray("apps");
                    LinkedHashMap fingerprintsByPackage = new LinkedHashMap();
                    // Fingerprints of userdebug builds, removed from every package afterwards
                    Collection debugFingerprints = new LinkedHashSet();
                    int length = apps.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject app = apps.getJSONObject(i);
                        // Only entries whose type is "android" are considered; all others are
                        // skipped.
                        if (PasswordFormUtilsKt.areEqual(app.getString("type"), "android")) {
                            JSONObject info = app.getJSONObject("info");
                            String packageName = info.getString("package_name");
                            packageName.getClass();
                            String normalize = NameNormalizer.normalize(packageName);
                            Locale locale = Locale.ROOT;
                            locale.getClass();
                            String lowerCase = normalize.toLowerCase(locale);
                            lowerCase.getClass();
                            // A package whose normalized, lowercased name ends in "debug" or
                            // equals "local" is skipped entirely, so a name like
                            // "com.example.debug" contributes nothing.
                            if (!lowerCase.endsWith("debug") && !lowerCase.equals("local")) {
                                JSONArray signatures = info.getJSONArray("signatures");
                                IntSpan until = CoroutineUtils.until(0, signatures.length());
                                ArrayList signatureList = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(until));
                                Iterator iterator = until.iterator();
                                while (true) {
                                    IntSpanIterator indexIterator = (IntSpanIterator) iterator;
                                    if (!indexIterator.hasNext) {
                                        break;
                                    }
                                    signatureList.add(signatures.getJSONObject(indexIterator.nextInt()));
                                }
                                Iterator signatureIterator = signatureList.iterator();
                                while (signatureIterator.hasNext()) {
                                    JSONObject signature = (JSONObject) signatureIterator.next();
                                    String fingerprint = signature.getString("cert_fingerprint_sha256");
                                    fingerprint.getClass();
                                    Locale locale2 = Locale.ROOT;
                                    locale2.getClass();
                                    // Fingerprints are uppercased with Locale.ROOT, so the later
                                    // set comparisons ignore case and do not depend on the device
                                    // locale.
                                    String upperCase = fingerprint.toUpperCase(locale2);
                                    upperCase.getClass();
                                    // A signature whose build is "userdebug" goes into the global
                                    // debug set. Any other signature, including one with no build
                                    // field, is added to its package's set.
                                    if (PasswordFormUtilsKt.areEqual(signature.optString("build"), "userdebug")) {
                                        debugFingerprints.add(upperCase);
                                    } else {
                                        // The map is keyed by the raw package_name, not the
                                        // normalized form used by the filter above, so entries
                                        // with the same raw name merge into one set.
                                        String packageKey = info.getString("package_name");
                                        Object fingerprints = fingerprintsByPackage.get(packageKey);
                                        if (fingerprints == null) {
                                            fingerprints = new LinkedHashSet();
                                            fingerprintsByPackage.put(packageKey, fingerprints);
                                        }
                                        ((Set) fingerprints).add(upperCase);
                                    }
                                }
                            }
                        }
                    }
                    // Second pass: every debug fingerprint is subtracted from each package's set.
                    // For example, a package with {A, B} and a debug set {B} keeps {A}.
                    int mapCapacity = CoroutineUtils.mapCapacity(fingerprintsByPackage.size());
                    LinkedHashMap filteredByPackage = new LinkedHashMap(mapCapacity);
                    for (Map.Entry entry : (Set<Map.Entry>) fingerprintsByPackage.entrySet()) {
                        Object key = entry.getKey();
                        Set set = (Set) entry.getValue();
                        set.getClass();
                        Set kept;
                        if (debugFingerprints.isEmpty()) {
                            kept = SetUtils.toSet(set);
                        } else {
                            LinkedHashSet remaining;
                            // The debug collection is a LinkedHashSet, so this membership-test
                            // branch is the one that runs.
                            if (debugFingerprints instanceof Set) {
                                remaining = new LinkedHashSet();
                                for (Object candidate : set) {
                                    if (!((Set) debugFingerprints).contains(candidate)) {
                                        remaining.add(candidate);
                                    }
                                }
                            } else {
                                remaining = new LinkedHashSet(set);
                                remaining.removeAll(debugFingerprints);
                            }
                            kept = remaining;
                        }
                        filteredByPackage.put(key, kept);
                    }
                    // Packages left with no fingerprints are dropped; in the example above, a
                    // package holding only {B} would vanish.
                    LinkedHashMap nonEmptyByPackage = new LinkedHashMap();
                    for (Map.Entry entry2 : (Set<Map.Entry>) filteredByPackage.entrySet()) {
                        if (!((Collection) (Set) entry2.getValue()).isEmpty()) {
                            nonEmptyByPackage.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    return new PrivilegedBrowserMap(nonEmptyByPackage);
                case 6:
                    return application.getLockManager();
                case 7:
                    return ((ClipboardSyncHelper) application.secureStore$delegate.getValue())._uiState;
                default:
                    try {
                        Intent intent = new Intent(application, LockService.class);
                        // On API 26 and above the start goes through
                        // ServiceStarter.startForegroundService; older versions use plain
                        // startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ServiceStarter.startForegroundService(application, intent);
                        } else {
                            application.startService(intent);
                        }
                        // true means the start request was accepted. An IllegalStateException or
                        // SecurityException from the start yields false instead of propagating.
                        return true;
                    } catch (IllegalStateException ignored) {
                        return false;
                    } catch (SecurityException ignored2) {
                        return false;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, with no wrapping, even checked ones that
            // invoke does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type parameter is not checked at runtime, so this always throws
        // the original object and never returns.
        throw (T) thrown;
    }
}
