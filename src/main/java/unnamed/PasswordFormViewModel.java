/*
 * View model behind the credential form. It keeps form and request state in mutable states, loads
 * a request once through start or openRequest, and reads the native vault through the
 * application's client. start registers a lock listener and calls refresh. refresh reads vault
 * existence and unlock state, lists entry names, prefills the site name, may generate a password
 * and computes the entries that match the caller's site. save, submitPassphrase and rememberUse
 * set the busy flag and launch coroutines for the slow work; save and submitPassphrase return
 * early while busy. onCleared removes the lock listener and cancels a pending native passphrase
 * request.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.core.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PasswordFormViewModel extends AbstractTaskBase {

    public final AppDependencies session;
    public final LanClient vault;
    /**
     * Mode-1 LockReasonHandler that clears this form's unlock and credential state on lock; start
     * adds it to the session's lock listeners and onCleared removes it.
     */
    public final LockReasonHandler resetListener;

    public final MutableState formMode;
    public final MutableState selectedSite;
    public final MutableState vaultExists;
    public final MutableState unlocked;
    public final MutableState busy;
    public final MutableState generalError;
    public final MutableState masterPassword;
    public final MutableState confirmPassword;
    public final MutableState existingNames;
    public final MutableState matchingItems;
    public final MutableState linkedItem;
    public final MutableState siteName;
    public final MutableState username;
    public final MutableState generatedPassword;
    public final MutableState nameError;
    public final MutableState selectedItem;
    public final MutableState generatorOptions;
    public final MutableState passwordPreview;
    public final MutableState generatorLength;
    public final ZaltaLixApplication app;
    /**
     * Set by startSave; prefillSiteName does nothing until it is true.
     */
    public boolean hasPendingSave;
    /**
     * Makes the CHANGE-mode single-match selection in refresh happen only once.
     */
    public boolean prefilled;
    /** Set when a passphrase submission starts; the native call is cancelled on clear while it is set. */
    public boolean hasPendingRequest;
    /**
     * Guards start so that a request is loaded only once per view model.
     */
    public boolean started;
    public final MutableState pendingAction;
    // The credential activity's view of the form: its mode, the request it loaded, the entries it
    // may return and which of them the user verified.
    public AppDependencies dependencies;
    public VaultEntries entries;
    public final androidx.compose.runtime.MutableState mode = AuthPhaseStateMachine.state(ScreenMode.UNLOCK);
    public final androidx.compose.runtime.MutableState verifiedEntries = AuthPhaseStateMachine.state(EmptySet.INSTANCE);
    public final androidx.compose.runtime.MutableState pendingEntry = AuthPhaseStateMachine.state(null);
    public final androidx.compose.runtime.MutableState page = AuthPhaseStateMachine.state(0);
    public boolean requestLoaded;
    // The unlock-in-place dialog's names for the passphrase field and its error.
    public final MutableState passphrase;
    public final MutableState passphraseError;

    public PasswordFormViewModel(Application application) {
        super();
        // The application must be the app's own Application subclass, or the cast throws
        // ClassCastException.
        this.app = (ZaltaLixApplication) application;
        this.vault = this.app.getVault();
        this.session = this.app.getSession();
        // dependencies starts as the same object as session.
        this.dependencies = this.session;
        this.entries = new VaultEntries(this.vault);
        this.resetListener = new LockReasonHandler(this, (byte) 1);
        formMode = StateFactory.createState(FormMode.PICK);
        selectedSite = StateFactory.createState(SiteMatcherFactory.create("", null, false, null, null, 60));
        vaultExists = StateFactory.createState(false);
        unlocked = StateFactory.createState(false);
        busy = StateFactory.createState(false);
        generalError = StateFactory.createState(null);
        masterPassword = StateFactory.createState("");
        confirmPassword = StateFactory.createState("");
        existingNames = StateFactory.createState(EmptyList.INSTANCE);
        matchingItems = StateFactory.createState(EmptySet.INSTANCE);
        linkedItem = StateFactory.createState(null);
        siteName = StateFactory.createState("");
        username = StateFactory.createState("");
        generatedPassword = StateFactory.createState("");
        nameError = StateFactory.createState(null);
        selectedItem = StateFactory.createState(null);
        generatorOptions = StateFactory.createState(new GeneratorState());
        passwordPreview = StateFactory.createState(null);
        generatorLength = StateFactory.createState(null);
        pendingAction = StateFactory.createState(null);
        // These names alias the same state objects, so writes through passphrase or
        // passphraseError show up in masterPassword and generalError.
        passphrase = masterPassword;
        passphraseError = generalError;
    }

    @Override
    public final void onCleared() {
        // Removing the listener keeps a later lock from resetting a cleared view model.
        this.session.lockListeners.remove(this.resetListener);
        if (this.hasPendingRequest) {
            Native.cancel(this.vault.handle);
        }
    }

    public final boolean getBusy() {
        return ((Boolean) this.busy.getValue()).booleanValue();
    }

    public final boolean isBusy() {
        return getBusy();
    }

    public final String getGeneratedPassword() {
        return (String) this.generatedPassword.getValue();
    }

    public final FormMode getFormMode() {
        return (FormMode) this.formMode.getValue();
    }

    public final SiteMatcher getSite() {
        return (SiteMatcher) this.selectedSite.getValue();
    }

    /** The site the fill confirmation names. */
    public final FillTarget fillTarget() {
        return new FillTarget(getSite());
    }

    public final boolean getUnlocked() {
        return ((Boolean) this.unlocked.getValue()).booleanValue();
    }

    /**
     * A non-null preview from the options wins and leaves generatedPassword unchanged. Only when
     * the preview is null is a password generated natively from the options' length and
     * character-class flags, and a null result is stored as an empty string.
     */
    public final void regeneratePassword() {
        this.passwordPreview.setValue(((GeneratorState) this.generatorOptions.getValue()).preview());
        if (this.passwordPreview.getValue() == null) {
            GeneratorRequest value = ((GeneratorState) this.generatorOptions.getValue()).toRequest();
            this.vault.getClass();
            String value2 = Native.generatePassword(value.length, value.lowercase, value.uppercase, value.digits, value.symbols);
            if (value2 == null) {
                value2 = "";
            }
            this.generatedPassword.setValue(value2);
        }
    }

    public final void setBusy(boolean busy) {
        this.busy.setValue(busy);
    }

    public final String getError() {
        return (String) this.generalError.getValue();
    }

    public final void setError(String error) {
        this.generalError.setValue(error);
    }

    /**
     * Non-positive lengths are ignored. Any positive length is recorded, but only lengths below 32
     * are copied into the options as text: 20 updates both, while 40 updates only generatorLength.
     */
    public final void setGeneratorLength(int length) {
        if (length > 0) {
            this.generatorLength.setValue(length);
            if (length < 32) {
                this.generatorOptions.setValue(GeneratorState.withLength(
                        (GeneratorState) this.generatorOptions.getValue(),
                        String.valueOf(length),
                        false, false, false, false, 30));
            }
        }
    }

    /**
     * Returns false with no change after the first call. Mode and site are set before refresh so
     * that name prefill and site matching see them, and the listener is added before observing
     * starts.
     */
    public final boolean start(FormMode mode, SiteMatcher variant) {
        if (this.started) {
            return false;
        }
        this.started = true;
        this.formMode.setValue(mode);
        this.selectedSite.setValue(variant);
        this.session.lockListeners.add(this.resetListener);
        this.session.startObserving();
        refresh();
        return true;
    }

    public final void startSave(SiteMatcher variant, String username, String password) {
        // The screen mode is set even when start declines a second request.
        mode.setValue(ScreenMode.SAVE);
        if (start(FormMode.SAVE, variant)) {
            // hasPendingSave becomes true only after start's refresh, whose prefill was therefore
            // skipped, so prefillSiteName runs here with the names that refresh loaded.
            this.hasPendingSave = true;
            prefillSiteName();
            this.username.setValue(username);
            this.generatedPassword.setValue(password);
        }
    }

    public final void prefillSiteName() {
        // Runs only in SAVE or CREATE mode, and only after startSave.
        if ((getFormMode() == FormMode.SAVE || getFormMode() == FormMode.CREATE) && this.hasPendingSave) {
            SiteMatcher site = getSite();
            List vaultNames = (List) this.existingNames.getValue();
            site.getClass();
            vaultNames.getClass();
            String url = site.url;
            String suggestedName;
            if (url != null) {
                suggestedName = url.startsWith("www.") ? url.substring(4) : url;
            } else {
                suggestedName = site.appName;
                if (suggestedName == null) {
                    suggestedName = NameNormalizer.deriveFromPackage(site.packageName);
                    if (suggestedName.length() > 0) {
                        // Title-case the first character
                        char firstChar = suggestedName.charAt(0);
                        Locale locale = Locale.ROOT;
                        String head = String.valueOf(firstChar).toUpperCase(locale);
                        // When upper-casing yields more than one character, the first stays upper
                        // and the rest are lowered; for example, 'ß' gives "SS" and then "Ss".
                        if (head.length() > 1) {
                            if (firstChar != '\u0149') {
                                head = head.charAt(0) + head.substring(1).toLowerCase(locale);
                            }
                        } else if (head.equals(String.valueOf(firstChar).toUpperCase(locale))) {
                            // A single-character result is replaced by its title-case form, which
                            // differs from upper case for a few letters, such as 'ǆ' (title 'ǅ',
                            // upper 'Ǆ').
                            head = String.valueOf(Character.toTitleCase(firstChar));
                        }
                        suggestedName = new StringBuilder().append(head).append(suggestedName.substring(1)).toString();
                    }
                }
            }
            boolean nameTaken = false;
            if (!vaultNames.isEmpty()) {
                Iterator it = vaultNames.iterator();
                while (it.hasNext()) {
                    // Names are compared after normalising both sides, and the loop stops at the
                    // first match.
                    if (NameMatcher.sameName(NameNormalizer.normalize(((String) it.next())).toString(), NameNormalizer.normalize(suggestedName).toString())) {
                        nameTaken = true;
                        break;
                    }
                }
            }

            // A URL-based name is kept even when it is taken. An app or package name that sameName
            // judges equal to an existing entry leaves the field empty.
            this.siteName.setValue(url == null && nameTaken ? "" : suggestedName);
        }

    }

    public final void refresh() {
        // Existence and unlock state come from native calls on every refresh; entry names are
        // listed only while unlocked, and the list is otherwise empty.
        this.vaultExists.setValue(Native.exists(this.vault.handle));
        this.unlocked.setValue(Native.isUnlocked(this.vault.handle));
        if (getUnlocked()) {
            this.session.refreshSession();
        }
        Iterable unlockedNames = getUnlocked() ? this.vault.listEntries() : EmptyList.INSTANCE;
        this.existingNames.setValue(unlockedNames);
        prefillSiteName();

        // A password is generated only in CREATE or CHANGE mode while unlocked and when none is
        // set yet, so a password supplied through startSave is kept.
        if (getUnlocked() && (getFormMode() == FormMode.CREATE || getFormMode() == FormMode.CHANGE) && getGeneratedPassword().length() == 0) {
            regeneratePassword();
        }
        Iterable matches;
        if (getUnlocked()) {
            Map usages = this.vault.getUses();
            List<String> allIds = (List) this.existingNames.getValue();
            ArrayList entries = new ArrayList<VaultItem>();

            // Names whose entry lookup returns null are skipped.
            for (String id : allIds) {
                VaultItem entry = this.vault.getEntry(id);
                if (entry != null) {
                    entries.add(entry);
                }
            }

            Iterable filteredList = entries;
            List unwrapped = new ArrayList<VaultItem>();

            for (Object element : filteredList) {
                VaultItem entry = (VaultItem) element;
                SiteMatcher matcher = getSite();
                List usageList = (List) usages.get(entry.name);
                // An entry with no recorded usages is matched with an empty usage list.
                if (usageList == null) usageList = (List) EmptyList.INSTANCE;

                if (matcher.matches(entry, usageList, this.app.getSettings())) {
                    unwrapped.add(element);
                }
            }
            Iterable filtered = unwrapped;
            ArrayList idsList = new ArrayList<>(CollectionSizeUtils.sizeOf(filtered));
            for (Object entry : filtered) {
                idsList.add(((VaultItem) entry).name);
            }
            // Matching entry names are collected into a set, so duplicates collapse.
            matches = SetUtils.toSet(idsList);
        } else {
            matches = EmptySet.INSTANCE;
        }
        this.matchingItems.setValue(matches);
        // The entries matched to the caller (its site, or its app and certificate) are returned without asking.
        this.verifiedEntries.setValue(matches);

        // In CHANGE mode an item is preselected once, and only when exactly one entry matches:
        // {"a"} selects "a", while {"a", "b"} or no match selects null.
        if (getUnlocked() && getFormMode() == FormMode.CHANGE && !this.prefilled) {
            this.prefilled = true;

            Set items = (Set) this.matchingItems.getValue();
            Object singleOrNull = null;
            items.getClass();
            if (items instanceof List) {
                List list = (List) items;
                singleOrNull = list.size() == 1 ? list.get(0) : null;
            } else {
                Iterator iterator = items.iterator();
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!iterator.hasNext()) singleOrNull = element;
                }
            }

            this.selectedItem.setValue((String) singleOrNull);
        }

    }

    public final void save(Lambda2 plan, boolean blockedLabelShown) {
        plan.getClass();
        if (getBusy()) {
            return;
        }
        // The site name is normalised before the empty check, so text that normalises to nothing
        // counts as missing.
        String siteName = NameNormalizer.normalize(((String) this.siteName.getValue())).toString();
        if (siteName.length() == 0) {
            this.nameError.setValue("This field is required");
        } else {
            this.nameError.setValue((String) null);
            setError((String) null);
            String url;
            // A site without a URL saves an empty URL.
            VaultItem entry = new VaultItem(siteName, (String) this.username.getValue(), getGeneratedPassword(), (url = this.getSite().url) == null ? "" : url, 96);
            // Busy is set before the launch, so a second save or passphrase submit returns early
            // until busy is cleared.
            this.setBusy(true);
            PasswordFormUtilsKt.launchCoroutine(
                    PasswordFormUtilsKt.getViewModelCoroutineScope(this),
                    null,
                    new SaveLoginAction(this, plan, blockedLabelShown, siteName, entry, null),
                    3
            );
        }

    }

    /** The fill confirmation's Fill: the app or site is remembered for the login (on the IO dispatcher), then the login is filled. */
    public final void rememberUse(VaultItem item, Lambda2 onFill) {
        SiteMatcher site = getSite();
        // A website counts only where a trusted browser names it; otherwise the app and its signers are remembered.
        String web = site.url != null && site.privileged ? site.url : "";
        setBusy(true);
        // UseEntry gets the package name only when no web origin is kept. A privileged URL gives
        // web = URL and an empty package; any other caller gives an empty web plus its package and
        // certificates.
        Job job = PasswordFormUtilsKt.launchCoroutine(PasswordFormUtilsKt.getViewModelCoroutineScope(this), Dispatchers.getIO(),
                new UnlockCoroutine(this, new UseEntry(item.name, web, web.isEmpty() ? site.packageName : "", site.certificates, 0), null, (byte) 1), 3);
        // The handler runs on completion, failure or cancellation and posts to the main looper, so
        // busy is cleared and onFill runs on the main thread whether or not remembering succeeded.
        job.invokeOnCompletion(failure -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                setBusy(false);
                onFill.invoke(item);
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void submitPassphrase() {
        if (getBusy()) {
            return;
        }
        // The empty check uses the raw text, without normalising.
        if (((String) this.masterPassword.getValue()).length() == 0) {
            setError("This field is required");
        } else {
            setError(null);
            // The text is encoded with CharsetConstants.CHARSET, and the field is cleared before
            // the coroutine starts; this also empties passphrase, which aliases masterPassword.
            byte[] passphrase = ((String) this.masterPassword.getValue()).getBytes(CharsetConstants.CHARSET);
            passphrase.getClass();
            this.masterPassword.setValue("");
            setBusy(true);
            hasPendingRequest = true;
            PasswordFormUtilsKt.launchCoroutine(
                    PasswordFormUtilsKt.getViewModelCoroutineScope(this),
                    null,
                    new SubmitPassphraseAction(this, passphrase, null, (byte) 5),
                    3
            );
        }

    }

    public final ScreenMode getMode() {
        return (ScreenMode) mode.getValue();
    }

    public final boolean isUnlocked() {
        return getUnlocked();
    }

    /** Loads a credential request once: SAVE opens the save form, the other modes the pick list. */
    public final boolean openRequest(ScreenMode screenMode, SiteMatcher site) {
        // mode and requestLoaded are set even when start declines a second request.
        mode.setValue(screenMode);
        requestLoaded = true;
        return start(screenMode == ScreenMode.SAVE ? FormMode.SAVE : FormMode.PICK, site);
    }

    public final void selectPage(int index) {
        page.setValue(index);
    }
}
