/*
 * Answers the platform's fill and save requests for other apps. A fill request parses the current
 * screen into field id groups and resolves the requester's identity with resolveCredentials: its
 * package, domain, signing-certificate digests and whether it is a privileged browser. When the
 * vault is unlocked, it adds one dataset per matching entry. It then adds action datasets that
 * open AutofillActivity and, where password fields exist, attaches save rules. A save request
 * walks every fill context, stores a PendingSave in PendingSaves under a random key, and hands
 * AutofillActivity an intent that carries only that key.
 */
package com.zaltalix.android.autofill;

import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.service.autofill.AutofillService;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveInfo;
import android.service.autofill.SaveRequest;
import android.view.autofill.AutofillId;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.core.Native;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.CallbackDispatcher;
import unnamed.CollectionSizeUtils;
import unnamed.ComposeUtils;
import unnamed.ContextUtils;
import unnamed.DatasetFactory;
import unnamed.EmptyLists;
import unnamed.EntryMatcher;
import unnamed.EntryPredicate;
import unnamed.FilteredSequence;
import unnamed.FormFields;
import unnamed.Icons;
import unnamed.LanClient;
import unnamed.ListSource;
import unnamed.Lists;
import unnamed.MappedSequence;
import unnamed.MutationToken;
import unnamed.PasswordFormUtilsKt;
import unnamed.PendingIntents;
import unnamed.PendingSave;
import unnamed.PendingSaves;
import unnamed.PrivilegedBrowserMap;
import unnamed.ResolvedCredentials;
import unnamed.SequenceUtils;
import unnamed.SetUtils;
import unnamed.VaultItem;

public final class ZaltaLixAutofillService extends AutofillService {

    /**
     * Reads the signing certificates twice. The first pass runs only for packages listed in the
     * trusted map and decides the privileged flag. The second runs for every package and collects
     * the SHA-256 hex digests of its signers. A package the manager cannot find is unprivileged
     * and has no digests.
     */
    public final ResolvedCredentials resolveCredentials(String packageName, FormFields fields, String webDomain) throws IOException, NoSuchAlgorithmException {
        PackageManager packageManager = ContextUtils.packageManagerOf(this);
        PrivilegedBrowserMap trustedApps = ((ZaltaLixApplication) ContextUtils.applicationOf(this)).getTrustedApps();
        // A package missing from signersByPackage is marked unprivileged without querying its
        // signatures.
        boolean contains = trustedApps.signersByPackage.keySet().contains(packageName);
        boolean isFromTrustedPackage;
        if (contains) {
            try {
                // Below API 28, GET_SIGNATURES gives the signer list, and more than one entry is
                // passed as a multi-signer package.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    Signature[] signatures = PasswordFormUtilsKt.getPackageInfo(packageManager, packageName, PackageManager.GET_SIGNATURES).signatures;
                    if (signatures == null) {
                        // A null array becomes empty, so the list is empty and the multi-signer
                        // flag passed on is false.
                        signatures = new Signature[0];
                    }
                    ArrayList<byte[]> list = new ArrayList<>(signatures.length);
                    for (Signature signature : signatures) {
                        list.add(signature.toByteArray());
                    }
                    // The third argument tells isPrivileged whether the package has more than one
                    // signer.
                    isFromTrustedPackage = trustedApps.isPrivileged(packageName, list, signatures.length > 1);
                } else {
                    // Multi-signer packages report their current signers; single-signer packages
                    // report the whole rotation history, so an older certificate still counts.
                    SigningInfo signingInfo = PasswordFormUtilsKt.getPackageInfo(packageManager, packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                    if (signingInfo != null) {
                        if (signingInfo.hasMultipleSigners()) {
                            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                            ArrayList<byte[]> list = new ArrayList<>(apkContentsSigners.length);
                            for (Signature signature : apkContentsSigners) {
                                list.add(signature.toByteArray());
                            }
                            isFromTrustedPackage = trustedApps.isPrivileged(packageName, list, true);
                        } else {
                            Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                            Iterable iterable = Lists.asIterable(signingCertificateHistory);
                            ArrayList<byte[]> list = new ArrayList<>(CollectionSizeUtils.sizeOf(iterable));
                            for (Signature signature : (Iterable<Signature>) iterable) {
                                list.add(signature.toByteArray());
                            }
                            isFromTrustedPackage = trustedApps.isPrivileged(packageName, list, false);
                        }
                    } else {
                        // Without SigningInfo, the package is treated as unprivileged.
                        isFromTrustedPackage = false;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                isFromTrustedPackage = false;
            }
        } else {
            isFromTrustedPackage = false;
        }
        // Stays empty when the package lookup below throws.
        List certificates = EmptyLists.EMPTY;
        try {
            List signers;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SigningInfo signingInfo = PasswordFormUtilsKt.getPackageInfo(packageManager, packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                if (signingInfo == null) {
                    // A null SigningInfo leaves the signer list as the empty default.
                    signers = certificates;
                } else if (signingInfo.hasMultipleSigners()) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    ArrayList<byte[]> list = new ArrayList<>(apkContentsSigners.length);
                    signers = list;
                    for (Signature signature : apkContentsSigners) {
                        list.add(signature.toByteArray());
                    }
                } else {
                    Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                    Iterable iterable = Lists.asIterable(signingCertificateHistory);
                    ArrayList<byte[]> list = new ArrayList<>(CollectionSizeUtils.sizeOf(iterable));
                    signers = list;
                    for (Signature signature : (Iterable<Signature>) iterable) {
                        list.add(signature.toByteArray());
                    }
                }
            } else {
                Signature[] signatures = PasswordFormUtilsKt.getPackageInfo(packageManager, packageName, PackageManager.GET_SIGNATURES).signatures;
                if (signatures == null) {
                    signatures = new Signature[0];
                }
                ArrayList<byte[]> list = new ArrayList<>(signatures.length);
                signers = list;
                for (Signature signature : signatures) {
                    list.add(signature.toByteArray());
                }
            }
            // Each signer is hashed with sha256Hex, and toDistinctList drops repeats. For example,
            // a history holding the same certificate twice yields one digest.
            ArrayList digests = new ArrayList<>(CollectionSizeUtils.sizeOf(signers));
            Iterator iterator = signers.iterator();
            while (iterator.hasNext()) {
                digests.add(PasswordFormUtilsKt.sha256Hex((byte[]) iterator.next()));
            }
            certificates = SetUtils.toDistinctList(digests);
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: no certificate digests.
        }
        // The window title found in the structure is passed as the web domain, next to the domain
        // and flags parsed from the form.
        return MutationToken.create(packageName, fields.domain, webDomain, fields.flags, certificates, isFromTrustedPackage);
    }

    public final void onFillRequest(FillRequest fillRequest, CancellationSignal cancellationSignal, FillCallback fillCallback) {
        // Only the last fill context, the screen shown now, is inspected.
        FillContext fillContext = (FillContext) SetUtils.last(fillRequest.getFillContexts());
        AssistStructure structure = fillContext.getStructure();
        ComponentName activityComponent = structure.getActivityComponent();
        String packageName = activityComponent != null ? activityComponent.getPackageName() : null;
        // A null package or this app's own package gets a null response, so nothing is offered.
        if (packageName == null || packageName.equals(getPackageName())) {
            fillCallback.onSuccess(null);
            return;
        }
        ArrayList nodes = PasswordFormUtilsKt.parseWindowNodes(structure);
        // The focused id is only available from API 29. Older releases pass null.
        FormFields fields = ComposeUtils.buildAutofillFields(nodes, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? fillContext.getFocusedId() : null);
        ArrayList usernameIds = fields.usernameIds;
        ArrayList passwordIds = fields.passwordIds;
        List focusedPasswordIds = fields.focusedPasswordIds;
        ArrayList otherIds = fields.otherIds;
        // A screen with no password fields and no other fillable fields gets no response.
        if (otherIds.isEmpty() && passwordIds.isEmpty()) {
            fillCallback.onSuccess(null);
            return;
        }
        ResolvedCredentials credentials;
        try {
            // Checked exceptions are rethrown unchecked, so the request ends with an exception
            // rather than a callback.
            credentials = resolveCredentials(packageName, fields, PasswordFormUtilsKt.findWindowTitle(structure));
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ZaltaLixApplication application = (ZaltaLixApplication) ContextUtils.applicationOf(this);
        LanClient vault = application.getVault();
        application.getSession().isActive();
        boolean isUnlocked = Native.isUnlocked(vault.handle);
        FillResponse.Builder builder = new FillResponse.Builder();
        int matched = 0;
        // Entries are listed only while the native handle reports unlocked. A locked vault leaves
        // matched at 0 and offers only the action datasets.
        if (isUnlocked) {
            Map uses = vault.getUses();
            List entries = vault.listEntries();
            // Entry ids from listEntries are mapped through LanClient.entry. They then pass two
            // FilteredSequence stages, the second using EntryMatcher with the resolved credentials
            // and the use counts.
            ListSource listSource = new ListSource(entries, (byte) 0);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, vault, LanClient.class, "entry", "entry(Ljava/lang/String;)Lcom/zaltalix/android/core/Entry;", 0, (byte) 1);
            MappedSequence mappedSequence = new MappedSequence(listSource, callbackDispatcher, (byte) 2);
            EntryPredicate entryPredicate = new EntryPredicate((byte) 3);
            FilteredSequence filteredSequence = new FilteredSequence(mappedSequence, false, entryPredicate);
            EntryMatcher entryMatcher = new EntryMatcher(credentials, uses, this, (byte) 0);
            Iterator it = SequenceUtils.asSequence(new FilteredSequence(filteredSequence, true, entryMatcher)).iterator();
            while (it.hasNext()) {
                VaultItem vaultItem = (VaultItem) it.next();
                // The change-password offer depends on the count of matched entries.
                matched++;
                // Each match fills the other fields plus the focused password fields, or all
                // password fields when none is focused.
                builder.addDataset(DatasetFactory.buildEntry(this, vaultItem, otherIds, focusedPasswordIds.isEmpty() ? passwordIds : focusedPasswordIds));
            }
        }
        // The action datasets cover the other fields and then the password fields.
        ArrayList fillIds = SetUtils.plus(otherIds, passwordIds);
        // Create login needs at least one username field and as many username fields as password
        // fields. For example, 1 and 1 is offered, but 1 username with 2 password fields, such as
        // password and confirm, is not.
        if (!usernameIds.isEmpty() && usernameIds.size() == passwordIds.size()) {
            String label = credentials.getLabel();
            Intent intent = Icons.buildAuthIntent(this, fields, credentials);
            intent.putExtra("com.zaltalix.android.autofill.PURPOSE", "create");
            intent.putExtra("com.zaltalix.android.autofill.USERNAME", fields.username);
            builder.addDataset(DatasetFactory.buildIntentEntry(this, "Create login", label, fillIds, intent));
        }
        // Change password is offered when a username field sits beside a focused password field.
        // It is also offered when the create-login counts hold and at least one entry matched, so
        // 1 username, 1 password, nothing focused and 0 matches gives no offer.
        if ((!usernameIds.isEmpty() && !focusedPasswordIds.isEmpty()) || (!usernameIds.isEmpty() && usernameIds.size() == passwordIds.size() && matched > 0)) {
            String label = credentials.getLabel();
            Intent intent = Icons.buildAuthIntent(this, fields, credentials);
            intent.putExtra("com.zaltalix.android.autofill.PURPOSE", "change");
            builder.addDataset(DatasetFactory.buildIntentEntry(this, "Change password", label, fillIds, intent));
        }
        // This dataset is always added, labelled by lock state, and no PURPOSE extra is added to
        // its intent here.
        String label = isUnlocked ? "Search ZaltaLix" : "Unlock ZaltaLix";
        builder.addDataset(DatasetFactory.buildIntentEntry(this, label, credentials.getLabel(), SetUtils.plus(otherIds, passwordIds), Icons.buildAuthIntent(this, fields, credentials)));
        if (!passwordIds.isEmpty()) {
            // The username type is added when other fields exist. Password fields are required,
            // other fields optional.
            int saveType = SaveInfo.SAVE_DATA_TYPE_PASSWORD | (!otherIds.isEmpty() ? SaveInfo.SAVE_DATA_TYPE_USERNAME : 0);
            // The password field ids are the ids the save rule requires.
            SaveInfo.Builder saveInfo = new SaveInfo.Builder(saveType, (AutofillId[]) passwordIds.toArray(new AutofillId[0]));
            if (!otherIds.isEmpty()) {
                saveInfo.setOptionalIds((AutofillId[]) otherIds.toArray(new AutofillId[0]));
            }
            // Saving is offered once the form disappears, without an explicit commit.
            saveInfo.setFlags(SaveInfo.FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE);
            builder.setSaveInfo(saveInfo.build());
        }
        fillCallback.onSuccess(builder.build());
    }

    public final void onSaveRequest(SaveRequest saveRequest, SaveCallback saveCallback) {
        String siteName = "";
        String username = "";
        // Later contexts overwrite earlier ones. Username and site name keep the last non-empty
        // value, and credentials come from the last context that has a package name.
        ResolvedCredentials credentials = null;
        for (FillContext fillContext : saveRequest.getFillContexts()) {
            AssistStructure structure = fillContext.getStructure();
            ComponentName activityComponent = structure.getActivityComponent();
            String packageName = activityComponent != null ? activityComponent.getPackageName() : null;
            if (packageName != null) {
                ArrayList nodes = PasswordFormUtilsKt.parseWindowNodes(structure);
                FormFields fields = ComposeUtils.buildAutofillFields(nodes, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? fillContext.getFocusedId() : null);
                if (fields.username.length() > 0) {
                    username = fields.username;
                }
                if (fields.siteName.length() > 0) {
                    siteName = fields.siteName;
                }
                try {
                    credentials = resolveCredentials(packageName, fields, PasswordFormUtilsKt.findWindowTitle(structure));
                } catch (IOException | NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // A save is prepared only when a site name was found, credentials were resolved and the
        // request did not come from this app. Otherwise the callback succeeds with nothing shown.
        if (siteName.length() != 0 && credentials != null && !credentials.packageName.equals(getPackageName())) {
            PendingSave pendingSave = new PendingSave(credentials, username, siteName);
            // Expired saves are purged, and the new one is stored under a random UUID.
            // AutofillActivity removes that key when it opens.
            PendingSaves.purgeExpired();
            String key = UUID.randomUUID().toString();
            PendingSaves.pending.put(key, pendingSave);
            ((Handler) PendingSaves.handler.getValue()).postDelayed(PendingSaves.purgeTask, 601000L);
            Intent intent = new Intent(this, AutofillActivity.class).putExtra("com.zaltalix.android.autofill.SAVE", key);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the system launches the save screen through the returned
                // IntentSender.
                PendingIntent activity = PendingIntents.activity(this, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                saveCallback.onSuccess(activity.getIntentSender());
                return;
            }
            // Older releases start the activity directly, as a new task, which starting from a
            // service needs.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            saveCallback.onSuccess();
            return;
        }
        saveCallback.onSuccess();
    }
}
