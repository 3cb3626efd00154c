package com.zaltalix.android.autofill;

import android.app.Application;
import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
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
import java.util.concurrent.ConcurrentHashMap;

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
import unnamed.Placeholder;
import unnamed.PrivilegedBrowserMap;
import unnamed.ResolvedCredentials;
import unnamed.SequenceUtils;
import unnamed.SetUtils;
import unnamed.VaultItem;

public final class ZaltaLixAutofillService extends AutofillService {

    /**
     * Builds the caller description used for matching: package, form domain, the third argument
     * (callers pass the window title), form flags, distinct SHA-256 hex digests of the signing
     * certificates, and whether the package counts as a privileged browser. A package that cannot
     * be found yields no digests and is not privileged.
     */
    public final ResolvedCredentials resolveCredentials(String packageName, FormFields fields, String webDomain) throws IOException, NoSuchAlgorithmException {
        PackageManager packageManager$default = ContextUtils.packageManagerOf(this);
        Application application = ContextUtils.applicationOf(this);
        PrivilegedBrowserMap trustedApps = ((ZaltaLixApplication) application).getTrustedApps();
        // Signatures are checked only for packages listed in the privileged browser map; any other
        // package is never privileged.
        boolean contains = trustedApps.signersByPackage.keySet().contains(packageName);
        boolean isFromTrustedPackage;
        if (contains) {
            try {
                // Below API 28, flag 64 (GET_SIGNATURES) gives the signer list, and more than one
                // entry is passed as a multi-signer package.
                if (Build.VERSION.SDK_INT < 28) {
                    Signature[] signatures = PasswordFormUtilsKt.getPackageInfo(packageManager$default, packageName, 64).signatures;
                    if (signatures == null) {
                        signatures = new Signature[0];
                    }
                    ArrayList<byte[]> list = new ArrayList<>(signatures.length);
                    for (Signature signature : signatures) {
                        list.add(signature.toByteArray());
                    }
                    isFromTrustedPackage = trustedApps.isPrivileged(packageName, list, signatures.length > 1);
                } else {
                    // 134217728 is GET_SIGNING_CERTIFICATES. Multi-signer packages report their
                    // current signers; single-signer packages report the whole rotation history,
                    // so an older certificate still counts.
                    SigningInfo signingInfo = PasswordFormUtilsKt.getPackageInfo(packageManager$default, packageName, 134217728).signingInfo;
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
                        // No signing info: treated as not privileged.
                        isFromTrustedPackage = false;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                isFromTrustedPackage = false;
            }
        } else {
            isFromTrustedPackage = false;
        }
        Placeholder placeholder = ResolvedCredentials.EMPTY_PLACEHOLDER;
        String str = fields.domain;
        PackageManager packageManager = ContextUtils.packageManagerOf(this);
        // Stays empty if the package cannot be found.
        List certificates = EmptyLists.EMPTY;
        try {
            List signers;
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = PasswordFormUtilsKt.getPackageInfo(packageManager, packageName, 134217728).signingInfo;
                if (signingInfo == null) {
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
                Signature[] signatures = PasswordFormUtilsKt.getPackageInfo(packageManager, packageName, 64).signatures;
                if (signatures == null) {
                    signatures = new Signature[0];
                }
                ArrayList<byte[]> list = new ArrayList<>(signatures.length);
                signers = list;
                for (Signature signature : signatures) {
                    list.add(signature.toByteArray());
                }
            }
            ArrayList digests = new ArrayList<>(CollectionSizeUtils.sizeOf(signers));
            Iterator iterator = signers.iterator();
            while (iterator.hasNext()) {
                digests.add(PasswordFormUtilsKt.sha256Hex((byte[]) iterator.next()));
            }
            // Duplicates are dropped, so the same certificate appearing twice yields one digest.
            certificates = SetUtils.toDistinctList(digests);
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: no certificate digests.
        }
        return MutationToken.create(packageName, str, webDomain, fields.flags, certificates, isFromTrustedPackage);
    }

    public final void onFillRequest(FillRequest fillRequest, CancellationSignal cancellationSignal, FillCallback fillCallback) {
        List<FillContext> fillContexts = fillRequest.getFillContexts();
        // Only the last fill context, the screen shown now, is inspected.
        AssistStructure structure = ((FillContext) SetUtils.last(fillContexts)).getStructure();
        ComponentName activityComponent = structure.getActivityComponent();
        String packageName = activityComponent != null ? activityComponent.getPackageName() : null;
        // No requesting activity, or a request from this app itself: answer with no datasets.
        if (packageName == null || packageName.equals(getPackageName())) {
            fillCallback.onSuccess((FillResponse) null);
            return;
        }
        ArrayList parseWindowNodes = PasswordFormUtilsKt.parseWindowNodes(structure);
        List<FillContext> fillContexts2 = fillRequest.getFillContexts();
        FillContext fillContext = (FillContext) SetUtils.last(fillContexts2);
        // The focused field id is only available from API 29.
        FormFields buildAutofillFields = ComposeUtils.buildAutofillFields(parseWindowNodes, Build.VERSION.SDK_INT >= 29 ? fillContext.getFocusedId() : null);
        ArrayList arrayList = buildAutofillFields.usernameIds;
        ArrayList arrayList2 = buildAutofillFields.passwordIds;
        List list = buildAutofillFields.focusedPasswordIds;
        ArrayList arrayList3 = buildAutofillFields.otherIds;
        // Nothing to offer unless there is a password field or an other field; username fields
        // alone give no response.
        if (arrayList3.isEmpty() && arrayList2.isEmpty()) {
            fillCallback.onSuccess((FillResponse) null);
            return;
        }
        ResolvedCredentials resolveCredentials;
        try {
            resolveCredentials = resolveCredentials(packageName, buildAutofillFields, PasswordFormUtilsKt.findWindowTitle(structure));
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Application application = ContextUtils.applicationOf(this);
        LanClient vault = ((ZaltaLixApplication) application).getVault();
        Application application2 = ContextUtils.applicationOf(this);
        ((ZaltaLixApplication) application2).getSession().isActive();
        // Matching entries are offered only when the native vault is unlocked; otherwise only the
        // action datasets below appear.
        boolean isUnlocked = Native.isUnlocked(vault.handle);
        FillResponse.Builder builder = new FillResponse.Builder();
        int i = 0;
        if (isUnlocked) {
            Map uses = vault.getUses();
            List entries = vault.listEntries();
            ListSource listSource = new ListSource(entries, (byte) 0);
            // The chain maps entry ids to entries, keeps those passing EntryPredicate, then those
            // EntryMatcher accepts for this caller and the use counts.
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1, vault, LanClient.class, "entry", "entry(Ljava/lang/String;)Lcom/zaltalix/android/core/Entry;", 0, (byte) 1);
            MappedSequence mappedSequence = new MappedSequence(listSource, callbackDispatcher, (byte) 2);
            EntryPredicate entryPredicate = new EntryPredicate((byte) 3);
            FilteredSequence filteredSequence = new FilteredSequence(mappedSequence, false, entryPredicate);
            EntryMatcher entryMatcher = new EntryMatcher(resolveCredentials, uses, this, (byte) 0);
            Iterator it = SequenceUtils.asSequence(new FilteredSequence(filteredSequence, true, entryMatcher)).iterator();
            while (it.hasNext()) {
                VaultItem vaultItem = (VaultItem) it.next();
                // i counts matched entries; the change-password offer depends on it.
                i++;
                // Passwords go into the focused password fields if there are any, otherwise into
                // all password fields.
                builder.addDataset(DatasetFactory.buildEntry(this, vaultItem, arrayList3, list.isEmpty() ? arrayList2 : list));
            }
        }
        ArrayList plus = SetUtils.plus(arrayList3, arrayList2);
        // Create login needs at least one username field and as many username fields as password
        // fields.
        if (!arrayList.isEmpty() && arrayList.size() == arrayList2.size()) {
            String label = resolveCredentials.getLabel();
            Intent buildAuthIntent = Icons.buildAuthIntent(this, buildAutofillFields, resolveCredentials);
            buildAuthIntent.putExtra("com.zaltalix.android.autofill.PURPOSE", "create");
            buildAuthIntent.putExtra("com.zaltalix.android.autofill.USERNAME", buildAutofillFields.username);
            builder.addDataset(DatasetFactory.buildIntentEntry(this, "Create login", label, plus, buildAuthIntent));
        }
        // Change password needs username fields plus focused password fields, or equal username
        // and password counts with at least one matched entry.
        if ((!arrayList.isEmpty() && !list.isEmpty()) || (!arrayList.isEmpty() && arrayList.size() == arrayList2.size() && i > 0)) {
            String label2 = resolveCredentials.getLabel();
            Intent buildAuthIntent2 = Icons.buildAuthIntent(this, buildAutofillFields, resolveCredentials);
            buildAuthIntent2.putExtra("com.zaltalix.android.autofill.PURPOSE", "change");
            builder.addDataset(DatasetFactory.buildIntentEntry(this, "Change password", label2, plus, buildAuthIntent2));
        }
        // Always added last, so the same slot searches an unlocked vault or unlocks a locked one.
        String str = isUnlocked ? "Search ZaltaLix" : "Unlock ZaltaLix";
        builder.addDataset(DatasetFactory.buildIntentEntry(this, str, resolveCredentials.getLabel(), SetUtils.plus(arrayList3, arrayList2), Icons.buildAuthIntent(this, buildAutofillFields, resolveCredentials)));
        if (!arrayList2.isEmpty()) {
            // Type 1 is SAVE_DATA_TYPE_PASSWORD; 8 (SAVE_DATA_TYPE_USERNAME) is added when other
            // fields exist, e.g. both give 9. Password fields are required, other fields optional.
            int i2 = 1 | (!arrayList3.isEmpty() ? 8 : 0);
            SaveInfo.Builder builder2 = new SaveInfo.Builder(i2, (AutofillId[]) arrayList2.toArray(new AutofillId[0]));
            if (!arrayList3.isEmpty()) {
                builder2.setOptionalIds((AutofillId[]) arrayList3.toArray(new AutofillId[0]));
            }
            // 1 is FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE: saving is offered once the form disappears,
            // without an explicit commit.
            builder2.setFlags(1);
            builder.setSaveInfo(builder2.build());
        }
        FillResponse build = builder.build();
        fillCallback.onSuccess(build);
    }

    /**
     * Collects values across all fill contexts: later non-empty username and siteName values win,
     * and the credentials come from the last context that has a package.
     */
    public final void onSaveRequest(SaveRequest saveRequest, SaveCallback saveCallback) {
        String str = "";
        String username = "";
        List<FillContext> fillContexts = saveRequest.getFillContexts();
        Iterator<FillContext> it = fillContexts.iterator();
        ResolvedCredentials credentials = null;
        while (it.hasNext()) {
            FillContext fillContext = it.next();
            AssistStructure structure = fillContext.getStructure();
            ComponentName activityComponent = structure.getActivityComponent();
            String packageName = activityComponent != null ? activityComponent.getPackageName() : null;
            if (packageName != null) {
                ArrayList parseWindowNodes = PasswordFormUtilsKt.parseWindowNodes(structure);
                FormFields buildAutofillFields = ComposeUtils.buildAutofillFields(parseWindowNodes, Build.VERSION.SDK_INT >= 29 ? fillContext.getFocusedId() : null);
                String str2 = buildAutofillFields.siteName;
                String username2 = buildAutofillFields.username;
                if (username2.length() > 0) {
                    username = username2;
                }
                if (str2.length() > 0) {
                    str = str2;
                }
                try {
                    credentials = resolveCredentials(packageName, buildAutofillFields, PasswordFormUtilsKt.findWindowTitle(structure));
                } catch (IOException | NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Nothing is stored without a non-empty siteName value and resolved credentials, or when
        // the form belongs to this app.
        if (str.length() != 0 && credentials != null && !credentials.packageName.equals(getPackageName())) {
            ConcurrentHashMap pending = PendingSaves.pending;
            PendingSave pendingSave = new PendingSave(credentials, username, str);
            PendingSaves.purgeExpired();
            // Only a random key travels in the intent; the values stay in the in-process map until
            // AutofillActivity removes them.
            String register = UUID.randomUUID().toString();
            PendingSaves.pending.put(register, pendingSave);
            ((Handler) PendingSaves.handler.getValue()).postDelayed(PendingSaves.purgeTask, 601000L);
            Intent putExtra = new Intent(this, AutofillActivity.class).putExtra("com.zaltalix.android.autofill.SAVE", register);
            if (Build.VERSION.SDK_INT >= 28) {
                // 335544320 is FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE. From API 28 the system
                // launches the save screen through the returned IntentSender.
                PendingIntent activity = PendingIntents.activity(this, putExtra, 335544320);
                IntentSender intentSender = activity.getIntentSender();
                saveCallback.onSuccess(intentSender);
                return;
            }
            // Older releases start the activity directly; 268435456 is FLAG_ACTIVITY_NEW_TASK,
            // needed when starting from a service.
            startActivity(putExtra.addFlags(268435456));
            saveCallback.onSuccess();
            return;
        }
        saveCallback.onSuccess();
    }
}
