/*
 * Composable sections for device lists, sync progress and entry leak marks, each taking a
 * VaultViewModel and a Composer. The account-devices section reads the model's state and writes
 * back through its methods. Each branch opens and closes its own replace group, so the composer's
 * group structure stays balanced whichever branch runs.
 */
package unnamed;

import java.util.List;

/** Pieces of the passphrase change and of an entry's leak state. */
public final class SecurityViews {
    /**
     * A colour packed into the high 32 bits of a long, with the low bits zero.
     */
    public static final long NOTICE_COLOR = 0xFFB26A00L << 32;

    /** The running process: its steps (LeakedEntryComposablesKt). */
    public static void progress(VaultViewModel viewModel, PassphraseState state, Composer composer, int changed) {
        // Passes the state on as a DeviceState, so callers must hand in an instance of that type.
        LeakedEntryComposablesKt.syncStepList(viewModel, (DeviceState) state, (Composer) composer, changed);
    }

    /** The online account's devices, or the error listing them. */
    public static void accountDevices(VaultViewModel viewModel, DeviceList list, Composer composer, int changed) {
        // An empty error string shows nothing; the else branch still opens an empty group to keep
        // the group count stable.
        if (list.error.length() > 0) {
            composer.startReplaceGroup(-1180513524);
            Forms.paragraph(list.error, Tints.ERROR, false, composer, 0, 4);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1180448021);
            composer.end(false);
        }
        // A non-null deviceNotice is shown as a second error paragraph below any listing error.
        String notice = (String) viewModel.deviceNotice.getValue();
        if (notice != null) {
            composer.startReplaceGroup(-1180413001);
            Forms.paragraph(notice, Tints.ERROR, false, composer, 0, 4);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1180413002);
            composer.end(false);
        }
        // Read once before the loop: while a sign-out is pending, every device loses its buttons
        // and the password dialog below is shown instead.
        String signingOut = (String) viewModel.signingOutDevice.getValue();
        // One outer group wraps the device loop, and each device gets its own inner group inside
        // it.
        composer.startReplaceGroup(-1180402336);
        for (Device device : (List<Device>) list.devices) {
            composer.startReplaceGroup(-1180402001);
            // The current device is labelled with a " (this device)" suffix and never gets
            // buttons.
            Forms.paragraph(device.current ? device.label + " (this device)" : device.label, 0L, false, composer, 0, 6);
            // "Sign out" (PSL 23) asks for the account password first.
            if (!device.current && signingOut == null) {
                composer.startReplaceGroup(-1180402002);
                Forms.secondaryButton("Sign out", () -> {
                    viewModel.askSignOut(device.id);
                    return kotlin.Unit.INSTANCE;
                }, composer, 6);
                // the passphrase screen in its lost-device form, this device chosen to be signed out
                Forms.secondaryButton("Lost...", () -> {
                    // Records a lost_device database info built from this device's label and id
                    // plus the sync account's email. It then clears any earlier lost-device form
                    // and opens the passphrase screen, in that order.
                    viewModel.setDatabaseInfo(new AccountInfo("lost_device", false, viewModel.syncState().email, device.label, "", device.id, "", 0));
                    viewModel.lostDeviceForm.setValue(null);
                    viewModel.openChangePassphrase();
                    return kotlin.Unit.INSTANCE;
                }, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1180402003);
                composer.end(false);
            }
            composer.end(false);
        }
        composer.end(false);
        // This group mirrors the branch above: only one of the device buttons or the password
        // prompt is offered at a time.
        if (signingOut != null) {
            composer.startReplaceGroup(-1180401001);
            // Each keystroke writes straight into accountPassword, which the text field reads back
            // on the next composition.
            kotlin.jvm.functions.Function1 onPassword = text -> {
                viewModel.accountPassword.setValue(text);
                return UnitObject.INSTANCE;
            };
            Dialogs.textField((String) viewModel.accountPassword.getValue(), onPassword, "Password of the online sync account " + viewModel.syncState().account,
                    null, (String) viewModel.passwordError.getValue(), null, null, true, false, false, false, 0, 0, 0, null, null, composer, 384, 0, 32360);
            Forms.secondaryButton("Sign out", () -> {
                // Sign out acts on the device chosen earlier through askSignOut, while Cancel
                // closes the dialog.
                viewModel.signOutDevice();
                return kotlin.Unit.INSTANCE;
            }, composer, 6);
            Forms.secondaryButton("Cancel", () -> {
                viewModel.closeDialog();
                return kotlin.Unit.INSTANCE;
            }, composer, 6);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1180401002);
            composer.end(false);
        }
    }

    /** An entry's leak notice and its marking buttons; nothing when the entry is not leaked. */
    public static void entryLeak(VaultViewModel viewModel, String entryName, EntryLeak leak, Composer composer, int changed) {
        // When the model has no leak report, null is passed on instead of the entry's leak; the
        // leak parameter itself is not read.
        LeakReport report = viewModel.leakReport();
        LeakedEntryComposablesKt.leakMarkSection(viewModel, entryName, report == null ? null : report.forEntry(entryName), (Composer) composer, 0);
    }
}
