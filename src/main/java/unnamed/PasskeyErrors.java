/*
 * Holds the composable entry points for the passkey screens, the checks that turn a calling app's
 * origin into an https origin and registrable domain, and the texts for error keys. Each
 * composable opens a restart group, folds its arguments' change bits into a flag word, runs or
 * skips its body, and leaves a restart listener built from the same arguments. classifyHost yields
 * host error keys that errorMessage turns into text. resolveOrigin and extractHost fetch the
 * verified origin the same way, and both go through classifyHost.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public abstract class PasskeyErrors {
    /** Set by OriginResult: the https origin and its registrable domain. */
    public String origin;
    public String appId;
    /**
     * Matches a whole https URL with an optional port of one to five digits and an optional
     * trailing slash. Group 1 is the host, which cannot contain /, ?, #, @, :, [ or ], and group 2
     * is the port with its colon. Anything after the slash makes the match fail.
     */
    public static final RegexHolder hostUrlPattern = new RegexHolder("https://([^/?#@:\\[\\]]+)(:[0-9]{1,5})?/?");
    /**
     * Matches a bracketed host, as an IPv6 literal is written in a URL, with the same port and
     * slash rules; classifyHost maps any such match to "ip_address".
     */
    public static final RegexHolder ipv6UrlPattern = new RegexHolder("https://\\[[^/?#@\\[\\]]*](:[0-9]{1,5})?/?");

    static {
        PasswordFormUtilsKt.listOfNullable(new String[]{"ip_address", "underscore_host", "hyphen_label"});
    }

    /**
     * Null arguments throw through getClass before the group opens. Each argument owns a bit slot
     * in the flag word: 4 when composer.changed reports a change and 2 when not for the first, 32
     * or 16 for the second, 256 or 128 for the third, all ORed with the caller's flags in i.
     */
    public static final void showPasskeyPrompt(PasskeyCreation passkeyCreation, Action lambda, Action lambda2, Composer composer, int i) {
        passkeyCreation.getClass();
        lambda.getClass();
        lambda2.getClass();
        composer.startRestartGroup(-253128064);
        int i2 = (composer.changed(passkeyCreation) ? 4 : 2) | i | (composer.changedInstance(lambda) ? 32 : 16) | (composer.changedInstance(lambda2) ? 256 : 128);
        // The second shouldExecute argument is false only when all three unchanged bits are set
        // and bit 0 is clear: 2 + 16 + 128 = 146, so masking with 0x93 gives exactly 146.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            ProfileHeader.show(CoroutineUtils.composableLambda(1024865727, new ThreeArgComposable(passkeyCreation, lambda, lambda2, (byte) 4), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null holder gets a listener carrying the same arguments and the caller's original
        // flags i.
        CallbackHolder callbackHolderEndRestartGroup = composer.endRestartGroup();
        if (callbackHolderEndRestartGroup != null) {
            callbackHolderEndRestartGroup.listener = new ThreeArgRestart(passkeyCreation, lambda, lambda2, i, (byte) 3);
        }
    }

    public static final void showLabeledPrompt(String str, String str2, Action lambda, Action lambda2, Composer composer, int i) {
        str.getClass();
        str2.getClass();
        lambda.getClass();
        lambda2.getClass();
        composer.startRestartGroup(95276067);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16) | (composer.changedInstance(lambda) ? 256 : 128) | (composer.changedInstance(lambda2) ? 2048 : 1024);
        // Four slots here: 2 + 16 + 128 + 1024 = 1170, so the second argument is false only when
        // all four arguments report no change.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            ProfileHeader.show(CoroutineUtils.composableLambda(-220712158, new FourArgComposable(str, str2, lambda, lambda2, (byte) 3), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder callbackHolderEndRestartGroup = composer.endRestartGroup();
        if (callbackHolderEndRestartGroup != null) {
            callbackHolderEndRestartGroup.listener = new LabeledPromptRestart(str, str2, lambda, lambda2, i);
        }
    }

    public static final void showPasskeyCard(RefusalScreenText refusalScreenText, Action lambda, Composer composer, int i) {
        lambda.getClass();
        composer.startRestartGroup(900337192);
        int i2 = (composer.changed(refusalScreenText) ? 4 : 2) | i | (composer.changedInstance(lambda) ? 32 : 16);
        // With two slots the unchanged total is 2 + 16 = 18. refusalScreenText gets no null check,
        // unlike lambda.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ProfileHeader.show(CoroutineUtils.composableLambda(-2081440857, new TwoArgComposable(refusalScreenText, lambda, (byte) 7), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder callbackHolderEndRestartGroup = composer.endRestartGroup();
        if (callbackHolderEndRestartGroup != null) {
            callbackHolderEndRestartGroup.listener = new TwoArgRestart((byte) 17, i, refusalScreenText, lambda);
        }
    }

    // A column with a padded header (title and subtitle), followed by a progress indicator or the given content.
    public static final void showAccountDialog(String str, String str2, boolean z, ComposableFn contentBlock, Composer composer, int i) {
        str2.getClass();
        composer.startRestartGroup(450109970);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        // z's slot is filled only when the caller left bits 0x180 clear; otherwise the caller's
        // bits stand. contentBlock never gets a slot from the composer, so its 1024 bit, part of
        // the 0x493 mask, can only come from i.
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(z) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // Outer node: a full-size column on the primary colour, padded by the safe-content
            // insets, with children stacked from the top and aligned to the start.
            FillModifier fullSize = FillModifiers.fullSize;
            long color = ThemeColors.primary;
            ShapeSpec shape = CommonFactories.rectangleShape;
            UiModifier backgroundModifier = Backgrounds.background(fullSize, color, shape);
            WeakHashMap insetsCache = InsetsHolder.cache;
            UiModifier paddedModifier = ScreenParts.insetsPadding(backgroundModifier, SystemInsets.current(composer).safeContent);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = NodeSetters.start;
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            UiModifier materialized = ComposeUtils.materialize(composer, paddedModifier);
            UiNodeFactory.companion.getClass();
            // A node is created only while the composer is inserting; otherwise the node from the
            // last composition is reused. The setters below then push the measure policy, locals,
            // compound hash and modifier into it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiLayoutNode.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeSetter setCompoundHash = NodeSetters.setCompoundHash;
            NodeUpdater.set(setCompoundHash, composer, integer);
            NodeUpdater.sync(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Header node: a full-width, banner-coloured column padded by 20 and 14, holding the
            // title and subtitle.
            UiModifier headerModifier = StreamUtils.padding(Backgrounds.background(FillModifiers.fullWidth, AccentColors.banner, shape), 20.0F, 14.0F);
            ColumnPolicy headerPolicy = Columns.measurePolicy(top, start, composer, 0);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocals();
            UiModifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            UpdaterHelpers.setCompoundHash(headerHash, composer, setCompoundHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            LocalKey typography = TypographyLocals.typography;
            // Flags for the first slot of text: str's own bits (i2 & 0xe) plus 0x180.
            TextViews.text(str, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).titleStyle, composer, i2 & 0xe | 0x180, 0,
                    131066);
            // str2's bits sit three places higher, so i2 >> 3 moves them into text's first slot: a
            // changed str2 (32) becomes 4.
            TextViews.text(str2, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).bodyStyle, composer,
                    i2 >> 3 & 0xe | 0x180, 0, 131066);
            // Closes the header node; the branch below becomes the outer column's next child.
            composer.end(true);
            if (z) {
                // Each branch has its own group key, so flipping z swaps the progress content and
                // contentBlock instead of reusing one's nodes for the other.
                composer.startReplaceGroup(-966689947);
                ProfileHeader.show(ScreenParts.progressContent, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-966620507);
                contentBlock.render(composer, 6);
                composer.end(false);
            }
            // Closes the outer column opened before the header.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder callbackHolderEndRestartGroup = composer.endRestartGroup();
        if (callbackHolderEndRestartGroup != null) {
            callbackHolderEndRestartGroup.listener = new AccountDialogRestart(str, str2, z, contentBlock, i);
        }
    }

    // Builds the https origin and its registrable domain, or null when the origin is missing or refused.
    public static final OriginResult resolveOrigin(OriginInfo originInfo, PrivilegedBrowserMap privilegedBrowserMap, PublicSuffixList publicSuffixList) {
        originInfo.getClass();
        privilegedBrowserMap.getClass();
        publicSuffixList.getClass();
        // No declared origin means no result.
        String str = originInfo.declaredOrigin;
        OriginResult originResult = null;
        if (str != null) {
            String str2 = null;
            // An IllegalStateException from the allowlist or the verification leaves str2 null, so
            // the method returns null.
            try {
                Object value = privilegedBrowserMap.allowlist.getValue();
                value.getClass();
                str2 = originInfo.verifiedOrigin((String) value);
            } catch (IllegalStateException unused) {
            }
            if (str2 != null) {
                RegexHolder regexHolder = OriginResult.urlPattern;
                // Only hosts without an error key go on. Lowering with Locale.ROOT keeps the case
                // mapping the same on every device locale.
                if (classifyHost(str2) == null) {
                    RegexHolder regexHolder2 = OriginResult.urlPattern;
                    String trimmed = NameNormalizer.trim(str2).toString();
                    Locale locale = Locale.ROOT;
                    locale.getClass();
                    String lowerCase = trimmed.toLowerCase(locale);
                    lowerCase.getClass();
                    // drop(..., 1) removes the colon before parsing: ":443" passes, while ":70000"
                    // parses to 70000 > 65535 and gives no result.
                    StartupRegistry startupRegistryA = regexHolder2.matchEntire(lowerCase);
                    // An explicit port must be a valid one.
                    if (startupRegistryA != null && (((CharSequence) ((MatchGroups) startupRegistryA.groupValues()).get(2)).length() <= 0
                            || Integer.parseInt(NameNormalizer.drop((String) ((MatchGroups) startupRegistryA.groupValues()).get(2), 1)) <= 65535)) {
                        // A null from normalizeHost also gives a null result.
                        String strK = ComposeUtils.normalizeHost((String) ((MatchGroups) startupRegistryA.groupValues()).get(1));
                        if (strK != null) {
                            String strA;
                            originResult = new OriginResult("https://" + strK + ((MatchGroups) startupRegistryA.groupValues()).get(2),
                                    (strA = publicSuffixList.registrableDomain(strK)) == null ? "" : strA);
                        }
                    }
                }
            }
        }
        return originResult;
    }

    /**
     * Fetches the verified origin as resolveOrigin does and returns classifyHost's error key for
     * it. It returns null when there is no origin, the fetch fails, or the host has no error.
     */
    public static final String extractHost(OriginInfo originInfo, PrivilegedBrowserMap privilegedBrowserMap) {
        originInfo.getClass();
        privilegedBrowserMap.getClass();
        String str = originInfo.declaredOrigin;
        String result = null;
        if (str != null) {
            String strA = null;
            try {
                Object value = privilegedBrowserMap.allowlist.getValue();
                value.getClass();
                strA = originInfo.verifiedOrigin((String) value);
            } catch (IllegalStateException unused) {
            }
            if (strA != null) {
                result = classifyHost(strA);
            }
        }
        return result;
    }

    // Returns the error key for an https origin whose host cannot get a passkey, else null.
    public static final String classifyHost(String str) {
        String trimmed = NameNormalizer.trim(str).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = trimmed.toLowerCase(locale);
        lowerCase.getClass();
        RegexHolder regexHolder = PasskeyErrors.ipv6UrlPattern;
        regexHolder.getClass();
        // Any bracketed host counts as an IP address without further checks.
        if (!((Pattern) regexHolder.pattern).matcher(lowerCase).matches()) {
            StartupRegistry startupRegistryA = hostUrlPattern.matchEntire(lowerCase);
            if (startupRegistryA != null) {
                String str2 = (String) ((MatchGroups) startupRegistryA.groupValues()).get(1);
                if (str2 != null) {
                    String strK = ComposeUtils.normalizeHost(str2);
                    if (strK != null) {
                        List listB = NameNormalizer.split(strK, new char[]{'.'});
                        String str3 = (String) SetUtils.last(listB);
                        // A last label of only decimal digits, or 0x and hex digits, means an IPv4 address.
                        notNumeric: {
                            // An empty last label skips the number test.
                            if (str3.length() > 0) {
                                int i = 0;
                                while (i < str3.length()) {
                                    char cCharAt = str3.charAt(i);
                                    // '0' <= c < ':' is the digit range, since ':' follows '9'. At
                                    // the first non-digit the label counts as hex only if it
                                    // begins with "0x" and the rest holds only '0' to '9' and 'a'
                                    // to 'f'; upper-case hex cannot occur after lowering. "0x1f"
                                    // gives "ip_address", and so does "0x" alone, since the hex
                                    // loop then runs zero times.
                                    if ('0' <= cCharAt && cCharAt < ':') {
                                        i++;
                                        continue;
                                    }
                                    if (str3.startsWith("0x")) {
                                        String strS = NameNormalizer.drop(str3, 2);
                                        for (int i2 = 0; i2 < strS.length(); i2++) {
                                            char cCharAt2 = strS.charAt(i2);
                                            if (('0' > cCharAt2 || cCharAt2 >= ':') && ('a' > cCharAt2 || cCharAt2 >= 'g')) {
                                                break notNumeric;
                                            }
                                        }
                                        return "ip_address";
                                    }
                                    break notNumeric;
                                }
                                return "ip_address";
                            }
                        }
                        // Underscore is checked before hyphens, so a host with both gets
                        // "underscore_host".
                        if (NameNormalizer.contains(strK, '_')) {
                            return "underscore_host";
                        }
                        // Every label is checked; the first one that starts or ends with '-'
                        // returns "hyphen_label".
                        if (!listB.isEmpty()) {
                            for (String str4 : (List<String>) listB) {
                                str4.getClass();
                                if (str4.length() > 0 && StreamUtils.equalsChar(str4.charAt(0), '-', false)
                                        || str4.length() > 0 && StreamUtils.equalsChar(str4.charAt(str4.length() - 1), '-', false)) {
                                    return "hyphen_label";
                                }
                            }
                        }
                    }
                }
            }
            // Also reached when neither pattern matches the string or normalizeHost returns null,
            // so null means no error key was found, not that the origin is usable; resolveOrigin
            // runs its own match after this.
            return null;
        }
        return "ip_address";
    }

    /**
     * Maps an error key to its user-facing text: the ten known keys each get their own message,
     * and any other key gets the generic unlock message. A null key throws through getClass.
     */
    public static final String errorMessage(String str) {
        String str2;
        str.getClass();
        switch (str) {
            case "ip_address":
                str2 = "Keyloft makes no passkeys for a website reached by its IP address, only by its name.";
                break;
            case "origin_refused":
                str2 = "Keyloft makes passkeys for websites in your browser only.";
                break;
            case "hyphen_label":
                str2 = "Keyloft makes no passkeys for an address whose host name has a part that begins or ends with a hyphen (-): host names may not have one.";
                break;
            case "excluded":
                str2 = "Keyloft already has a passkey for this account.";
                break;
            case "invalid_request":
                str2 = "The website's request is not one Keyloft can read.";
                break;
            case "no_passkey":
                str2 = "This passkey does not exist anymore.";
                break;
            case "rp_refused":
                str2 = "This website asked for a passkey of another website. Keyloft refused.";
                break;
            case "unsupported":
                str2 = "This website asks for a kind of passkey Keyloft does not make.";
                break;
            case "underscore_host":
                str2 = "Keyloft makes no passkeys for an address whose host name contains an underscore (_): host names may not contain one.";
                break;
            case "verification_needed":
                str2 = "This website requires you to be verified. Lock Keyloft and try again.";
                break;
            default:
                str2 = "Keyloft could not use the passkey. Unlock the database and try again.";
                break;
        }
        return str2;
    }
}
