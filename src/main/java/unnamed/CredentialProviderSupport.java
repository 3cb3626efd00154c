/*
 * Gathers static helpers for a credential provider with behaviours that each instance selects
 * through a kind byte. buildCredentialResponse turns a credential request into response lists.
 * While the vault is locked it returns only an unlock action; otherwise it matches filtered vault
 * entries to password options and vault passkeys to public-key options, and gives each entry a
 * pending intent for a fill, passkey or search action. parseRequest reads a public-key request out
 * of a pair of bundles. The instance methods supply centered arrangement, null-safe equivalence,
 * window metrics, fill scaling and kind-specific names.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.BeginGetPasswordOption;
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.core.Native;
import com.zaltalix.android.credentials.CredentialActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class CredentialProviderSupport implements EquivalencePolicy, WindowMetricsSource, RequestBundleParser, ContentScaling, Arrangement, SignatureProvider {
    public static final CredentialProviderSupport KIND_ZERO = new CredentialProviderSupport((byte) 0);
    public static final CredentialProviderSupport KIND_ONE = new CredentialProviderSupport((byte) 1);
    public static final CredentialProviderSupport KIND_TWO = new CredentialProviderSupport((byte) 2);

    public static final Logger PRIMARY_SLOT = new Logger((byte) 22);
    public static final Logger SECONDARY_SLOT = new Logger((byte) 23);
    public static final Logger TERTIARY_SLOT = new Logger((byte) 24);

    public static final Logger QUATERNARY_SLOT = new Logger((byte) 25);
    public static final CredentialProviderSupport KIND_FIVE = new CredentialProviderSupport((byte) 5);
    public static final CredentialProviderSupport KIND_SIX = new CredentialProviderSupport((byte) 6);

    public static final Logger ALT_SLOT = new Logger((byte) 28);
    public static final Logger ALT_SLOT_TWO = new Logger((byte) 29);

    public static final CredentialProviderSupport KIND_EIGHT = new CredentialProviderSupport((byte) 8);
    public static final Renderer defaultRenderer = new Renderer();

    public static final CredentialProviderSupport KIND_TEN = new CredentialProviderSupport((byte) 10);
    public static final FrameTimer defaultTimer = new FrameTimer();
    /** The structural equality policy of a snapshot state. */
    public static final Object defaultPolicy = ComposeTokens.statePolicy;

    /**
     * Selects the branch taken in maxSize, where only 22 differs, and the name that toString
     * returns.
     */
    public final byte kind;

    public CredentialProviderSupport(byte kind) {
        this.kind = kind;
    }

    public CredentialProviderSupport() {
        kind = 17;
        new SizedMap(16);
        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
        new MutableHolder();
    }

    /**
     * Only the length of the user id is checked; an empty one is reported through Logger.fail, and
     * the instance carries kind 25.
     */
    public CredentialProviderSupport(CharSequence charSequence) {
        kind = 25;
        if (charSequence.length() <= 0) {
            Logger.fail("userId should not be empty");
            throw null;
        }
    }

    /**
     * Puts the entry's type, option and group data into the bundle, with keys suffixed by the index.
     */
    public static void putEntryExtras(CredentialEntryData slice, Bundle extra, int index) {
        // Each key ends in index, so several entries can share one bundle without overwriting each
        // other; for example, index 2 writes a key ending in _TYPE_2.
        BeginGetCredentialOption pair;
        extra.putString(StringHelpers.concat("androidx.credentials.provider.extra.CREDENTIAL_ENTRY_TYPE_", index), slice.type);
        pair = slice.option;
        extra.putString("androidx.credentials.provider.extra.CREDENTIAL_OPTION_ID_" + index, pair.getId());
        extra.putString("androidx.credentials.provider.extra.CREDENTIAL_OPTION_TYPE_" + index, pair.getType());
        extra.putBundle("androidx.credentials.provider.extra.CREDENTIAL_OPTION_DATA_" + index, pair.getCandidateQueryData());
        extra.putCharSequence("androidx.credentials.provider.extra.CREDENTIAL_ENTRY_ENTRY_GROUP_ID_" + index, slice.entryGroupId);
        // The default-icon preference is written as false for every entry.
        extra.putBoolean("androidx.credentials.provider.extra.CREDENTIAL_ENTRY_IS_DEFAULT_ICON_PREFERRED_AS_SINGLE_PROV_" + index, false);
    }

    /** putEntryExtras under the activity's name. */
    public static void putEntryBase(CredentialEntryData entry, Bundle extra, int index) {
        putEntryExtras(entry, extra, index);
    }

    /**
     * The session is loaded before the lock check. Each password option and each public-key option
     * then contributes its own entries.
     */
    public static ItemLists buildCredentialResponse(ContextWrapper context, ZaltaLixApplication application, CallingApp caller, BeginCredentialRequest request) {
        caller.getClass();
        CallerInfo callerInfo = ContainerHelpers.resolveCaller(caller, application.getTrustedApps());
        // Picks out the password options in request order; public-key options are collected
        // separately further down.
        ArrayList options = (ArrayList) request.options;
        ArrayList passwordOptions = new ArrayList<>();
        int size = options.size();
        int i = 0;
        while (i < size) {
            Object option = options.get(i);
            i++;
            if (option instanceof BeginGetPasswordOption) {
                passwordOptions.add(option);
            }
        }
        LanClient vault = application.getVault();
        application.getSession().ensureLoaded();
        // While the vault is locked, no entries are read: the response holds only an auth action
        // whose pending intent is built from the unlock intent.
        if (!Native.isUnlocked(vault.handle)) {
            PendingIntent unlockIntent = PendingIntents.activity(context, CredentialIntents.intentFor(context, "unlock"), 301989888);
            List authActions = PasswordFormUtilsKt.singletonListOf(new AuthAction(unlockIntent));
            return new ItemLists(null, null, authActions, 11);
        }
        Map uses = vault.uses();
        List entries = vault.listEntries();
        // A lazy pipeline over the vault's entry list: each item is mapped through the vault's
        // entry lookup, then passed through a presence filter, then a trust filter that sees the
        // caller info, use counts and application, and finally one more filter.
        ListSource source = new ListSource(entries, (byte) 0);
        CallbackDispatcher lookup = new CallbackDispatcher(1, vault, LanClient.class, "entry",
                "entry(Ljava/lang/String;)Lcom/zaltalix/android/core/Entry;", 0, (byte) 17);
        MappingSequence mapped = new MappingSequence(source, lookup, (byte) 2);
        EntryFilters presentFilter = new EntryFilters((byte) 3);
        FilteringSequence present = new FilteringSequence(mapped, false, presentFilter);
        TripleCapture trustFilter = new TripleCapture(callerInfo, uses, application, (byte) 16);
        FilteringSequence trusted = new FilteringSequence(present, true, trustFilter);
        EntryFilters finalFilter = new EntryFilters((byte) 4);
        // Materialized once, because the loop below walks candidates again for every password
        // option.
        Iterable candidates = SequenceOps.toList(SequenceOps.asSequence(new FilteringSequence(trusted, true, finalFilter)));
        ArrayList passwordEntries = new ArrayList<>();
        int optionCount = passwordOptions.size();
        int i1 = 0;
        while (i1 < optionCount) {
            BeginGetPasswordOption passwordOption = (BeginGetPasswordOption) passwordOptions.get(i1);
            i1++;
            ArrayList matching = new ArrayList<>();
            for (Object candidate : candidates) {
                EntryData entry = (EntryData) candidate;
                // An empty allowed-user list accepts every candidate; otherwise only entries whose
                // username is listed are kept.
                if (!passwordOption.getAllowedUserIds().isEmpty() && !passwordOption.getAllowedUserIds().contains(entry.username)) {
                    continue;
                }
                matching.add(candidate);
            }
            ArrayList optionEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(matching));
            int matchCount = matching.size();
            int i2 = 0;
            while (i2 < matchCount) {
                EntryData entry = (EntryData) matching.get(i2);
                i2++;
                String username = entry.username;
                String entryId = entry.name;
                entryId.getClass();
                // The fill intent carries the entry's name under the ENTRY extra key.
                Intent fillIntent = CredentialIntents.intentFor(context, "fill").putExtra("com.zaltalix.android.credentials.ENTRY", entryId);
                fillIntent.getClass();
                PendingIntent pendingFill = PendingIntents.activity(context, fillIntent, 301989888);
                optionEntries.add(new PasswordEntry(context, username, pendingFill, passwordOption, entry.name));
            }
            ListOps.addAll(passwordEntries, optionEntries);
        }
        // A null origin disables passkeys: keyOptions becomes null and requested falls back to the
        // empty list, so the loop below never dereferences resolved.
        PasskeyErrors resolved = OriginResolver.resolveOrigin(caller, application.getTrustedApps(), application.getSettings());
        ArrayList publicKeyOptions = new ArrayList<>();
        List keyOptions = publicKeyOptions;
        int size2 = options.size();
        int i3 = 0;
        while (i3 < size2) {
            Object option = options.get(i3);
            i3++;
            if (option instanceof BeginGetPublicKeyCredentialOption) {
                publicKeyOptions.add(option);
            }
        }
        if (resolved == null) {
            keyOptions = null;
        }
        List actions = EmptyList.INSTANCE;
        List requested = keyOptions == null ? actions : keyOptions;
        ArrayList passkeyEntries = new ArrayList<>();
        for (BeginGetPublicKeyCredentialOption keyOption : (List<BeginGetPublicKeyCredentialOption>) requested) {
            String requestJson = keyOption.getRequestJson();
            resolved.getClass();
            PasskeyRequest passkeyRequest = vault.requestPasskey(requestJson, resolved.origin, resolved.appId);
            // At most 8 passkeys per option are offered.
            Iterable passkeys = SetUtils.take(passkeyRequest.passkeys, 8);
            ArrayList optionEntries = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(passkeys));
            for (Passkey passkey : (Iterable<Passkey>) passkeys) {
                String name = passkey.userName();
                // An empty passkey user name falls back to the request's default user name.
                if (name.length() == 0) {
                    name = passkeyRequest.defaultUserName;
                }
                String passkeyId = passkey.id;
                Intent passkeyIntent = CredentialIntents.intentFor(context, "passkey").putExtra("com.zaltalix.android.credentials.PASSKEY", passkeyId);
                passkeyIntent.getClass();
                PendingIntent pendingPasskey = PendingIntents.activity(context, passkeyIntent, 301989888);
                String displayName = passkey.displayName;
                // The display name is passed as null when it is empty or identical to the user
                // name.
                if (displayName.length() <= 0 || displayName.equals(passkey.userName())) {
                    displayName = null;
                }
                optionEntries.add(new PasskeyEntry(context, name, pendingPasskey, keyOption, displayName));
            }
            ListOps.addAll(passkeyEntries, optionEntries);
        }
        // actions stays the empty list unless password options were requested; in that case it
        // holds one search action labelled with the caller's label.
        if (!passwordOptions.isEmpty()) {
            PendingIntent searchIntent = PendingIntents.activity(context, CredentialIntents.intentFor(context, "search"), 301989888);
            String label = callerInfo.label();
            actions = PasswordFormUtilsKt.singletonListOf(new SearchAction(searchIntent, label));
        }
        // Password entries come before passkey entries in the result.
        ArrayList allEntries = SetUtils.plus(passwordEntries, passkeyEntries);
        return new ItemLists(allEntries, actions, null, 12);
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    /**
     * Centers the children; the reversal flag given to placeCenter is true only for a
     * right-to-left layout.
     */
    @Override
    public final void arrange(Density scope, int i, int[] sizes, LayoutDirection layoutDirection, int[] positions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            Icons.placeCenter(i, sizes, positions, false);
        } else {
            Icons.placeCenter(i, sizes, positions, true);
        }
    }

    /**
     * Uses null-safe equality whatever the kind.
     */
    @Override
    public final boolean equivalent(Object a, Object b) {
        return PasswordFormUtilsKt.objectsEqualNullSafe(a, b);
    }

    /**
     * Unwraps context until it reaches an Activity, an InputMethodService, a wrapper with a null
     * base, or a non-wrapper; in the last case it goes back to the original context. An Activity
     * gets its current window bounds, while an input method service or an Application gets the
     * real size of the default display. Anything else is reported through Logger.fail and yields
     * null. For example, an Application whose base context is not a wrapper unwraps once, falls
     * back to itself and takes the display path.
     */
    @Override
    public final WindowMetrics computeMetrics(Context context, DensityProvider densityProvider) {
        Context context1 = context;
        while(true) {
            if(!(context1 instanceof ContextWrapper)) {
                context1 = context;
                break;
            }

            if(context1 instanceof Activity) {
                break;
            }

            if(context1 instanceof InputMethodService) {
                break;
            }

            if(((ContextWrapper)context1).getBaseContext() == null) {
                break;
            }

            context1 = ((ContextWrapper)context1).getBaseContext();
            context1.getClass();
        }

        if(context1 instanceof Activity) {
            BoundsHelper.INSTANCE.getClass();
            int sdk = Build.VERSION.SDK_INT;
            // The bounds helper is picked from the highest SDK threshold down: 30, then 29, then
            // 28, and the base helper below that.
            Rect activityBounds = (sdk >= 30 ? BoundsHelperApi30.INSTANCE
                    : sdk >= 29 ? BoundsHelpers.API_29
                    : sdk >= 28 ? BoundsHelpers.API_28
                    : BoundsHelpers.BASE).currentWindowBounds(((Activity)context1));
            return new WindowMetrics(new Bounds(activityBounds), densityProvider.density(((Activity)context1)));
        }

        if(!(context1 instanceof InputMethodService)) {
            if((context1 instanceof Application)) {
            }
            else {
                Logger.fail("Must provide a UiContext or Application Context");
                return null;
            }
        }

        // The display path fetches the window manager from the original context, not from the
        // unwrapped one.
        Object windowService = context.getSystemService("window");
        windowService.getClass();
        Display display = ((WindowManager)windowService).getDefaultDisplay();
        display.getClass();
        Point point = new Point();
        display.getRealSize(point);
        Rect displayBounds = new Rect(0, 0, point.x, point.y);
        return new WindowMetrics(displayBounds, densityProvider.density(context));
    }

    /**
     * dirty combines flags with 4 when the composer reports that the drawable changed and with 2
     * otherwise. shouldExecute decides from these bits whether the body runs or the group is
     * skipped.
     */
    public final void drawDrawable(Drawable drawable, Composer composer, int flags) {
        composer.startRestartGroup(257732500);
        int dirty = (composer.changed(drawable) ? 4 : 2) | flags;
        if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = SizeModifiers.withSize(EmptyModifier.INSTANCE, LayoutDefaults.largePadding);
            boolean drawableChanged = composer.changed(drawable);
            Object block = composer.rememberedValue();
            // The draw block is rebuilt only when the drawable changed or nothing has been
            // remembered yet, so recompositions with the same drawable reuse it.
            if(drawableChanged || block == EmptyMarker.VALUE) {
                block = new CaptureDispatch(drawable, ((byte)16));
                composer.updateRememberedValue(block);
            }

            CanvasBox.draw(DrawModifiers.drawWith(modifier, ((Lambda2)block)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        CallbackHolder restartScope = composer.endRestartGroup();
        // Registers a restart that calls this method again with the same drawable and flags.
        if(restartScope != null) {
            restartScope.listener = new RestartLambda(((byte)22), flags, this, drawable);
        }
    }

    /**
     * Vertical variant: the same centering, never reversed.
     */
    public final void arrangeVertically(int totalSize, MeasureScope scope, int[] sizes, int[] positions) {
        Icons.placeCenter(totalSize, sizes, positions, false);
    }

    /**
     * Returns the signatures field of the package info for str; an unknown package raises
     * NameNotFoundException.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * a and b each pack two floats, the first in the high 32 bits and the second in the low 32
     * bits. Kind 22 always scales through minFillScale; other kinds first check whether a fits
     * inside b. For example, a = (100, 50) and b = (200, 100) fits, while a = (300, 50) fails on
     * 300 > 200 and falls through to minFillScale.
     */
    public final long maxSize(long a, long b) {
        float f1;
        switch(kind) {
            case 22:
                f1 = CoroutineScopes.minFillScale(a, b);
                // The same f1 goes into both halves, so the scale is uniform.
                return (((long) Float.floatToRawIntBits(f1)) << 32) | (Float.floatToRawIntBits(f1) & 0xFFFFFFFFL);
            default:
                // Source already fits inside the destination: keep a scale of 1 in both directions.
                if (Float.intBitsToFloat((int) (a >> 32)) <= Float.intBitsToFloat((int) (b >> 32))
                        && Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int) (b & 0xFFFFFFFFL))) {
                    return 4575657222473777152L;
                }
                f1 = CoroutineScopes.minFillScale(a, b);
                return (((long) Float.floatToRawIntBits(f1)) << 32) | (Float.floatToRawIntBits(f1) & 0xFFFFFFFFL);
        }
    }

    /**
     * A missing request JSON or any other failure becomes CredentialParseException. The client
     * data hash may be absent, and the boolean flags default to false.
     */
    public final PublicKeyCredentialRequest parseRequest(Bundle bundle, Bundle bundle1) throws CredentialParseException {
        try {
            String requestJson = Objects.requireNonNull(bundle.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON"));
            byte[] byteArray = bundle.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH");
            boolean z = bundle.getBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
            CredentialProviderSupport userId;
            try {
                // userId comes from the bundle first. When that throws IllegalArgumentException,
                // user.name from the request JSON is used instead, and a failure there is reported
                // through Logger.fail.
                userId = RequestBundles.readUserId(bundle);
            } catch (IllegalArgumentException e) {
                try {
                    JSONObject request = new JSONObject(requestJson);
                    JSONObject user = request.getJSONObject("user");
                    String name = Objects.requireNonNull(user.getString("name"));
                    if (!user.isNull("displayName")) {
                        user.getString("displayName");
                    }
                    userId = new CredentialProviderSupport(name);
                } catch (Exception e2) {
                    Logger.fail("user.name must be defined in requestJson");
                    userId = null;
                }
            }
            return new PublicKeyCredentialRequest(requestJson, byteArray, bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false), z, userId, bundle, bundle1, bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_CONDITIONAL_REQUEST"));
        } catch (Exception e3) {
            throw new CredentialParseException();
        }
    }

    /**
     * Kinds 5, 16, 20 and 21 have names; any other kind uses Object's default string.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 5:
                return "StructuralEqualityPolicy";
            case 16:
                return "Arrangement#Center";
            case 20:
                return "Empty";
            case 21:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
