package unnamed;

import java.util.List;

/** Pieces of the passphrase change and of an entry's leak state. */
public final class SecurityViews {
    public static final long NOTICE_COLOR = 0xFFB26A00L << 32;

    /** The running process: its steps (LeakedEntryComposablesKt). */
    public static void progress(VaultViewModel viewModel, PassphraseState state, Composer2 composer, int changed) {
        LeakedEntryComposablesKt.syncStepList(viewModel, (DeviceState) state, (UiComposer) composer, changed);
    }

    /** The online account's devices, or the error listing them. */
    public static void accountDevices(VaultViewModel viewModel, DeviceList list, Composer2 composer, int changed) {
        if (list.error.length() > 0) {
            composer.startGroup(-1180513524);
            Forms.paragraph(list.error, Tints.ERROR, false, composer, 0, 4);
            composer.end(false);
        } else {
            composer.startGroup(-1180448021);
            composer.end(false);
        }
        composer.startGroup(-1180402336);
        for (Device device : (List<Device>) list.devices) {
            Forms.paragraph(device.label, 0L, false, composer, 0, 6);
        }
        composer.end(false);
    }

    /** An entry's leak notice and its marking buttons; nothing when the entry is not leaked. */
    public static void entryLeak(VaultViewModel viewModel, String entryName, EntryLeak leak, Composer2 composer, int changed) {
        LeakReport report = viewModel.leakReport();
        LeakedEntryComposablesKt.leakMarkSection(viewModel, entryName, report == null ? null : report.forEntry(entryName), (UiComposer) composer, 0);
    }
}
