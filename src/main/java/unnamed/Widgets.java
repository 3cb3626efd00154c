/*
 * Composable building blocks for the vault screens. filledButton and iconButton forward to other
 * controls. infoRow lays out a label and its value on one line. accountWarnings, syncOptions and
 * syncExtras read the VaultViewModel's state while composing and send clicks back to its methods
 * or to coroutines on its scope. Each optional part opens a keyed replace group, even when it
 * draws nothing, and closes it before returning.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public abstract class Widgets {
    public static final void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        // Every argument reaches Card.ActionCard unchanged.
        Card.ActionCard(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    /** A text button: its contents are the labels "Forget", "Manage" and "History", drawn in a row. */
    public static final void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object shape, Object content, Composer composer, int changed) {
        // Only onClick, modifier and content are passed on. Enabled is always true, and the
        // remaining arguments are fixed values.
        ControlsKt.button(onClick, modifier, true, null, 2, content, composer.real, 0);
    }

    /**
     * Created once as static fields, with fixed keys, over PasswordScreenLambda kinds 12 and 22.
     */
    public static final ComposableBlock SAVE_CONTENT = new ComposableBlock(-1887349575, false, new PasswordScreenLambda((byte) 12));
    public static final ComposableBlock SYNC_CONTENT = new ComposableBlock(1902125329, false, new PasswordScreenLambda((byte) 22));

    /** A label and its value on one line. */
    public static final void infoRow(String label, String value, Composer composer, int changed) {
        UiSupport.startRow(Sizes.FILL_WIDTH, composer);
        // Weight 1 with fill makes the label take whatever width remains after the value is
        // measured, which pushes the value to the row's end.
        Texts.text(label, new WeightModifier(1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocal.CURRENT)).label, composer, 0, 0, 131068);
        Texts.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // Closes the group that startRow opened.
        composer.end(true);
    }

    /**
     * The account's warnings (syncState index 10), one paragraph each: a sign-out the passphrase process put off
     * (answered in the device list), and a database to open with a passphrase.
     */
    public static final void accountWarnings(VaultViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1702532114);
        SyncState state = viewModel.syncState();
        boolean conflict = false;
        // Each warning becomes its own error-tinted paragraph.
        for (String warning : (java.util.List<String>) state.pendingSignOuts) {
            Forms.paragraph(warning, Tints.ERROR, false, composer, 0, 4);
            // Because of the or-assign, conflict stays true once any warning begins with that
            // text. For example, with warnings ["A", "The account's online copy is another
            // database…"], conflict ends up true.
            conflict |= warning.startsWith("The account's online copy is another database");
        }
        kotlin.jvm.functions.Function1 onPassphrase = text -> {
            viewModel.copyPassphrase.setValue(text);
            return UnitObject.INSTANCE;
        };
        // One shared passphrase field serves every branch below, and it is shown whenever one of
        // them needs a passphrase.
        if (conflict || state.needsPackagePassphrase || !state.keptPackages.isEmpty()) {
            composer.startReplaceGroup(-1702532118);
            // The field's error comes from the copy_passphrase entry of the field errors, and its
            // label names the online copy only in the conflict case.
            Dialogs.textField((String) viewModel.copyPassphrase.getValue(), onPassphrase, conflict ? "Passphrase of the online copy" : "Passphrase",
                    null, (String) viewModel.getFieldErrors().get("copy_passphrase"), null, null, true, false, false, false, 0, 0, 0, null, null, composer, 384, 0, 32360);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1702532119);
            composer.end(false);
        }
        // The branches are checked in order: needsPackagePassphrase wins over kept packages and
        // over a conflict, and kept packages are shown only when there is no conflict.
        if (state.needsPackagePassphrase) {
            // the database under the passphrase another device changed it to: opened with it, or kept (PSL 5/6)
            composer.startReplaceGroup(-1702532115);
            Forms.secondaryButton("Unlock", () -> {
                // The merge runs only when copyPassphraseGiven returns true.
                if (viewModel.copyPassphraseGiven())
                    viewModel.mergeOnlineCopy();
                return kotlin.Unit.INSTANCE;
            }, composer, 6);
            Forms.secondaryButton("Keep locked", () -> {
                // The passphrase and field errors are cleared first, so this merge always runs
                // with an empty passphrase.
                viewModel.copyPassphrase.setValue("");
                viewModel.clearFieldErrors();
                viewModel.mergeOnlineCopy();
                return kotlin.Unit.INSTANCE;
            }, composer, 6);
            composer.end(false);
        } else if (!conflict && !state.keptPackages.isEmpty()) {
            // the kept ones: opened with their passphrase (DownloadTask 6) or deleted (DeleteFileContinuation 1)
            composer.startReplaceGroup(-1702532116);
            // Each kept package gets its own message, Unlock button and Delete button, and the
            // lambdas capture that package.
            for (EntryIssue kept : (java.util.List<EntryIssue>) state.keptPackages) {
                Forms.paragraph(kept.message, Tints.ERROR, false, composer, 0, 4);
                Forms.secondaryButton("Unlock", () -> {
                    // pendingItem is set before the task launches, so the task can see which
                    // package was chosen.
                    viewModel.pendingItem.setValue(kept);
                    if (viewModel.copyPassphraseGiven())
                        PasswordFormUtilsKt.launchCoroutine(viewModel.scope, null, new DownloadTask(viewModel, null, (byte) 6), 3);
                    return kotlin.Unit.INSTANCE;
                }, composer, 6);
                Forms.secondaryButton("Delete", () -> {
                    viewModel.pendingItem.setValue(kept);
                    // Delete launches without checking for a passphrase.
                    PasswordFormUtilsKt.launchCoroutine(viewModel.scope, null, new DeleteFileContinuation(viewModel, kept.name, null, (byte) 1), 3);
                    return kotlin.Unit.INSTANCE;
                }, composer, 6);
            }
            composer.end(false);
        } else if (conflict) {
            // The warning is the online copy of another vault: replace it with this one, or merge the two (PSL 24-26).
            composer.startReplaceGroup(-1702532117);
            // Replace does not need the passphrase field, while Merge does.
            Forms.secondaryButton("Replace the online copy", () -> {
                viewModel.replaceOnlineCopy();
                return kotlin.Unit.INSTANCE;
            }, composer, 6);
            Forms.secondaryButton("Merge", () -> {
                if (viewModel.copyPassphraseGiven())
                    viewModel.mergeOnlineCopy();
                return kotlin.Unit.INSTANCE;
            }, composer, 6);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1702532120);
            composer.end(false);
        }
        composer.end(false);
    }

    public static final void syncOptions(VaultViewModel viewModel, Composer composer, int changed) {
        // The box shows autoSync's current value, so a click changes it only if tryAutoSync
        // updates autoSync.
        UiSupport.checkboxRow("Synchronize automatically", (Boolean) viewModel.autoSync.getValue(), null, new Lambda2() {
            @Override
            public Object invoke(Object value) {
                viewModel.tryAutoSync((Boolean) value);
                return kotlin.Unit.INSTANCE;
            }
        }, composer, 6);
    }

    /** The account's devices, listed on request (NativeCommandTask 15). */
    public static final void syncExtras(VaultViewModel viewModel, Composer composer, int changed) {
        // deviceList is read once, so the button label and the list below come from the same
        // value.
        DeviceList devices = (DeviceList) viewModel.deviceList.getValue();
        // With no list yet the button reads "List the account's devices", and once a list exists
        // it reads "List them again".
        Forms.secondaryButton(devices == null ? "List the account's devices" : "List them again", () -> {
            viewModel.refreshDevices();
            return kotlin.Unit.INSTANCE;
        }, composer, 6);
        // The progress line is shown only while listingDevices is true. It can appear above an
        // older list that is still shown.
        if (((Boolean) viewModel.listingDevices.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1254141001);
            Forms.progress("Listing the account's devices...", composer, 6);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1254141002);
            composer.end(false);
        }
        if (devices != null) {
            composer.startReplaceGroup(-1254139806);
            SecurityViews.accountDevices(viewModel, devices, composer, 8);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1254136519);
            composer.end(false);
        }
    }

}
