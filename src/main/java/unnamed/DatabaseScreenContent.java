/*
 * Renders one of two passphrase screens inside a column, chosen by kind. Kind 0 shows an unlock
 * form. Any other value shows a new-database form after a bordered card, followed by an
 * online-sync login link or logout link. Both branches read the passphrase, field errors and the
 * shared showPassphrase flag. Their callbacks are cached in the composer and rebuilt only when the
 * view model instance changed or nothing was cached yet. When the composer reports nothing to do,
 * the body is skipped with skipToGroupEnd.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

public final class DatabaseScreenContent implements ComposableLambda2 {
    /**
     * Selects the branch in invoke; only 0 is special-cased, so every other byte reaches the
     * new-database screen.
     */
    public final byte kind;
    public final VaultViewModel state;
    /**
     * One visibility flag shared by both passphrase fields of a screen and handed to the
     * VisibilityToggle trailing content, so one toggle shows or hides both fields.
     */
    public final BooleanState showPassphrase;

    public DatabaseScreenContent(VaultViewModel viewModel, BooleanState showPassphrase, byte kind) {
        this.kind = kind;
        this.state = viewModel;
        this.showPassphrase = showPassphrase;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Sentinel empty = ComposerSentinels.EMPTY;
        BooleanState showPassphrase = this.showPassphrase;
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Only fails on a null scope; the column scope is otherwise unused.
                scope.getClass();
                // Runs the body unless the composer may skip. (flags & 0x11) != 16 holds when bit
                // 0 is set or bit 4 is clear. For example, flags 16 gives 16 and allows skipping,
                // while 17 gives 17 and forces execution.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Dialogs.verticalSpace(48, composer, 6);
                    Dialogs.heading("Unlock Database", composer, 6);
                    VaultViewModel viewModel = this.state;
                    String passphrase = viewModel.getPassphrase();
                    // The changedInstance and rememberedValue calls step through the composer's
                    // remembered slots in call order. This sequence of check-then-remember blocks
                    // must stay the same on every pass, or cached callbacks would be read back in
                    // the wrong places.
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The EMPTY sentinel means no value was cached yet. Otherwise the cached
                    // updater is reused, so the field gets the same callback object across passes.
                    if (changed || remembered == empty) {
                        remembered = new FieldUpdater(viewModel, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueCallback onPassphraseChange = (ValueCallback) remembered;
                    String error = (String) viewModel.getFieldErrors().get("passphrase");
                    boolean visible = (Boolean) showPassphrase.getValue();
                    boolean changedForDone = composer.changedInstance(viewModel);
                    Object onDone = composer.rememberedValue();
                    if (changedForDone || onDone == empty) {
                        // The keyboard done action and the Unlock button both call unlock, but
                        // each keeps its own cached reference in its own slot.
                        onDone = new FunctionRef(0, viewModel, VaultViewModel.class, "unlock", "unlock()V", 0,
                                (byte) 14);
                        composer.updateRememberedValue(onDone);
                    }
                    // The trailing content is a composable lambda wrapping VisibilityToggle with
                    // the same showPassphrase state that sets the field's visibility.
                    Dialogs.textField(passphrase, onPassphraseChange, "Passphrase", null, error, null, null, true,
                            visible, false, false, 0, 0, 7, (Action) (FunctionRefBase) onDone,
                            ComposeUtils.composableLambda(-1136661530, new VisibilityToggle(showPassphrase, (byte) 2),
                                    composer),
                            composer, 12583296, 199680, 7784);
                    boolean changedForUnlock = composer.changedInstance(viewModel);
                    Object onUnlock = composer.rememberedValue();
                    if (changedForUnlock || onUnlock == empty) {
                        onUnlock = new FunctionRef(0, viewModel, VaultViewModel.class, "unlock", "unlock()V", 0,
                                (byte) 15);
                        composer.updateRememberedValue(onUnlock);
                    }
                    Dialogs.primaryButton("Unlock", false, (Action) (FunctionRefBase) onUnlock, composer, 6, 2);
                    StreamUtils.lockIfNeeded(viewModel, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind other than 0 lands here.
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The card gets a 1.0 border in Colors2.borderColor; its colors start from the
                    // theme surface and the content color for that surface.
                    long border = Colors2.borderColor;
                    BorderSpec borderSpec = new BorderSpec(1.0F, new Brush(border));
                    LocalKey colorsKey = ColorSchemeUtil.localColorScheme;
                    long surface = ((ColorPalette) composer.consume(colorsKey)).surface;
                    long content = ColorSchemeUtil.contentColorFor(surface, composer);
                    long disabledContainer = Colors3.transparent;
                    // Disabled content is the content color at 0.38 alpha; the disabled container
                    // is transparent.
                    long disabledContent = Colors3.withAlpha(0.38F, ColorSchemeUtil.contentColorFor(surface, composer));
                    ColorPalette palette = (ColorPalette) composer.consume(colorsKey);
                    // Card defaults are built once per palette and stored on it, so later passes
                    // reuse palette.cachedCardColors instead of resolving the token again.
                    CardColorSet defaults = palette.cachedCardColors;
                    if (defaults == null) {
                        ColorToken token;
                        // All four defaults come from one token: its color, the content color in
                        // it, that color again for disabled, and that content color at 0.38 alpha.
                        defaults = new CardColorSet(
                                ColorSchemeUtil.colorFromToken(palette, token = CardTokens.containerColor),
                                ColorSchemeUtil.contentColorIn(palette, ColorSchemeUtil.colorFromToken(palette, token)),
                                ColorSchemeUtil.colorFromToken(palette, token),
                                Colors3.withAlpha(0.38F, ColorSchemeUtil.contentColorIn(palette,
                                        ColorSchemeUtil.colorFromToken(palette, token))));
                        palette.cachedCardColors = defaults;
                    }
                    // 16 marks an unspecified color; fall back to the card defaults then.
                    long containerColor = surface != 16L ? surface : defaults.containerColor;
                    long contentColor = content != 16L ? content : defaults.contentColor;
                    // Example: if disabledContainer were 16, the card would take
                    // defaults.disabledContainerColor; any other value passes through unchanged.
                    long disabledContainerColor = disabledContainer != 16L ? disabledContainer
                            : defaults.disabledContainerColor;
                    long disabledContentColor = disabledContent == 16L ? defaults.disabledContentColor
                            : disabledContent;
                    Card.surface(null, null,
                            new CardColorSet(containerColor, contentColor, disabledContainerColor,
                                    disabledContentColor),
                            null, borderSpec, Shapes.cardShape, composer, 196608, 11);
                    Dialogs.verticalSpace(8, composer, 6);
                    Dialogs.heading("New Database", composer, 6);
                    VaultViewModel viewModel = this.state;
                    String passphrase = viewModel.getPassphrase();
                    boolean changed = composer.changedInstance(viewModel);
                    Object onPassphraseChange = composer.rememberedValue();
                    if (changed || onPassphraseChange == empty) {
                        onPassphraseChange = new FieldUpdater(viewModel, (byte) 2);
                        composer.updateRememberedValue(onPassphraseChange);
                    }
                    // Unlike the unlock field, this one carries helper text and no done action,
                    // but it has the VisibilityToggle trailing content.
                    Dialogs.textField(passphrase, (ValueCallback) onPassphraseChange, "Passphrase", null,
                            (String) viewModel.getFieldErrors().get("passphrase"),
                            "The passphrase is used to encrypt your data. It is not stored on this device.", null,
                            true, (Boolean) showPassphrase.getValue(), false, false, 0, 0, 0, null,
                            ComposeUtils.composableLambda(948406631, new VisibilityToggle(showPassphrase, (byte) 0),
                                    composer),
                            composer, 12779904, 196608, 32328);
                    // The confirmation text is read from the passphraseConfirmation state and its
                    // error from the passphrase_confirmation key.
                    String confirmation = (String) viewModel.passphraseConfirmation.getValue();
                    boolean changedForConfirmation = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changedForConfirmation || remembered == empty) {
                        remembered = new FieldUpdater(viewModel, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueCallback onConfirmationChange = (ValueCallback) remembered;
                    String confirmationError = (String) viewModel.getFieldErrors().get("passphrase_confirmation");
                    boolean visible = (Boolean) showPassphrase.getValue();
                    boolean changedForDone = composer.changedInstance(viewModel);
                    Object onDone = composer.rememberedValue();
                    if (changedForDone || onDone == empty) {
                        onDone = new FunctionRef(0, viewModel, VaultViewModel.class, "createDatabase",
                                "createDatabase()V", 0, (byte) 10);
                        composer.updateRememberedValue(onDone);
                    }
                    // The done action here calls createDatabase; there is no trailing toggle, yet
                    // the field follows the same visibility flag.
                    Dialogs.textField(confirmation, onConfirmationChange, "Confirm passphrase", null,
                            confirmationError, null, null, true, visible, false, false, 0, 0, 7,
                            (Action) (FunctionRefBase) onDone, null, composer, 12583296, 3072, 40552);
                    boolean changedForCreate = composer.changedInstance(viewModel);
                    Object onCreate = composer.rememberedValue();
                    if (changedForCreate || onCreate == empty) {
                        onCreate = new FunctionRef(0, viewModel, VaultViewModel.class, "createDatabase",
                                "createDatabase()V", 0, (byte) 11);
                        composer.updateRememberedValue(onCreate);
                    }
                    Dialogs.primaryButton("Create", false, (Action) (FunctionRefBase) onCreate, composer, 6, 2);
                    // A login link shows when not logged in; otherwise the account email is shown
                    // with a log out link.
                    SyncState info = viewModel.syncState();
                    if (!info.loggedIn) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false). Switching login state therefore replaces the group instead
                        // of reusing the other branch's cached callback.
                        composer.startReplaceGroup(1776469703);
                        boolean changedForLogin = composer.changedInstance(viewModel);
                        Object onLogin = composer.rememberedValue();
                        if (changedForLogin || onLogin == empty) {
                            onLogin = new BoundAction(viewModel, (byte) 22);
                            composer.updateRememberedValue(onLogin);
                        }
                        Dialogs.linkButton("Have an online account? Login here!", (Action) onLogin, composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1776590417);
                        Dialogs.message(Strings.concat3("Logged in to online sync as ", info.email, "."), 0L, false,
                                composer, 0, 6);
                        boolean changedForLogout = composer.changedInstance(viewModel);
                        Object onLogout = composer.rememberedValue();
                        if (changedForLogout || onLogout == empty) {
                            onLogout = new FunctionRef(0, viewModel, VaultViewModel.class, "logout", "logout()V", 0,
                                    (byte) 12);
                            composer.updateRememberedValue(onLogout);
                        }
                        Dialogs.linkButton("Log out", (Action) (FunctionRefBase) onLogout, composer, 6);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
